/*
 * Acts as the fragment-level component. It fills fields of fragment-side objects from the
 * singleton component. It passes view model factory requests to the activity component it was
 * built from, so fragments see the same view model list as their activity.
 */
package app.di;

import com.gardenor.app.domain.sources.AudioFilesSource;
import com.gardenor.app.ui.home.post.actions.RecordingNameEdit;
import com.gardenor.app.ui.home.post.add.audio.imported.AudioFiles;
import com.gardenor.app.ui.home.post.add.audio.recorded.actions.RecordedFileActions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class MembersInjectorImpl extends SingletonComponent {
    public final AppComponent2 singletons;
    public final AppComponentImpl activityComponent;

    public MembersInjectorImpl(AppComponent2 appComponent2, AppComponentImpl appComponentImpl) {
        this.singletons = appComponent2;
        this.activityComponent = appComponentImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return this.activityComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public void inject(RecordedFileActions recordedFileActions) {
        // Takes the content resolver from the singletons, the same source injectAudioFiles uses.
        recordedFileActions.contentResolver = this.singletons.contentResolver();
    }

    @Override
    public void applyRecordingName(RecordingNameEdit recordingNameEdit) {
        // Each call wraps the database taken from databaseProvider in a new AudioFilesSource.
        recordingNameEdit.audioFilesSource = new AudioFilesSource(this.singletons.databaseProvider.get());
    }

    @Override
    public void injectAudioFiles(AudioFiles audioFiles) {
        audioFiles.contentResolver = this.singletons.contentResolver();
    }
}
