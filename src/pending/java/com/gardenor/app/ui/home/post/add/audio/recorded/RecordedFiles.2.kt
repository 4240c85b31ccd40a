// Piece of RecordedFiles.kt: the toolbar thumbnail's listener in onViewCreated, right
// after the toolbar's thumbnail is made visible. It opens RecordedFilesDirections.actionRecordedFilesToImageAudioChooser()
// through goTo(..., R.id.span_directions): that directions class, goTo and the destination are held by no file and named
// in no graph. It goes back with them; then this file is deleted.

        binding.imageRow.thumbnail.setOnClickListener {
            // goTo receives both the generated action and R.id.span_directions; each tap builds a
            // fresh directions object.
            goTo(
                RecordedFilesDirections.actionRecordedFilesToImageAudioChooser(),
                R.id.span_directions
            )
        }
