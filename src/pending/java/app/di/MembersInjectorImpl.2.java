// Piece of MembersInjectorImpl.java (see WORKFLOW.md, 'Pieces A.2'): the members injection of a screen of the
// publish job (32) that is not in the build: AudioFiles. Its method goes back into MembersInjectorImpl.java with its
// screen, together with its injector interface in SingletonComponent's implements list
// (app.audio.support.AudioFilesCallback) and its imports; then this file is deleted.

// imports
import com.gardenor.app.ui.home.post.add.audio.imported.AudioFiles;

    @Override
    public void injectAudioFiles(AudioFiles audioFiles) {
        audioFiles.contentResolver = this.singletons.contentResolver();
    }
