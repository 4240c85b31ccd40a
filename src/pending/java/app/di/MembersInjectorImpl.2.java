// Piece of MembersInjectorImpl.java (see WORKFLOW.md, 'Pieces A.2'): the members injection of three screens of
// the record/publish jobs (31, 32) that are not in the build: RecordedFileActions, RecordingNameEdit and
// AudioFiles. Each method goes back into MembersInjectorImpl.java with its screen, together with its injector
// interface in SingletonComponent's implements list (app.ui.hilt.RecordedFileCallback,
// postactions.RecordingNameCallback, app.audio.support.AudioFilesCallback) and its imports; then this file is
// deleted.

// imports
import com.gardenor.app.domain.sources.AudioFilesSource;
import com.gardenor.app.ui.home.post.actions.RecordingNameEdit;
import com.gardenor.app.ui.home.post.add.audio.imported.AudioFiles;
import com.gardenor.app.ui.home.post.add.audio.recorded.actions.RecordedFileActions;

    @Override
    public void inject(RecordedFileActions recordedFileActions) {
        // Each injection fetches the resolver from singletons at call time.
        recordedFileActions.contentResolver = this.singletons.contentResolver();
    }

    @Override
    public void applyRecordingName(RecordingNameEdit recordingNameEdit) {
        // A new source per injection, wrapping the shared database instance.
        recordingNameEdit.audioFilesSource = new AudioFilesSource(this.singletons.databaseProvider.get());
    }

    @Override
    public void injectAudioFiles(AudioFiles audioFiles) {
        audioFiles.contentResolver = this.singletons.contentResolver();
    }
