package app.ui.hilt;

import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

import com.gardenor.app.ui.home.post.add.audio.recorded.actions.RecordedFileActions;
import com.gardenor.app.utils.AppUtils;

import kotlin.Unit;

/**
 * One Function0 whose kind picks the work; owner must be the fragment type for that kind.
 */
public final class FragmentLambda implements Function0 {
	public final int kind;
	public final Fragment owner;
	
	public FragmentLambda(int kind, Fragment owner) {
		this.kind = kind;
		this.owner = owner;
	}
	
	@Override
	public final Object invoke() {
		switch (kind) {
			default: // case 0
				// Kind 0 returns Unit after opening settings for the fragment.
				RecordedFileActions localFragment = (RecordedFileActions) owner;
				AppUtils.openAppSettings(localFragment);
				break;
		}
		
		return Unit.INSTANCE;
	}
}
