/*
 * Check box that can tint its button from theme colours. Turning the flag on builds a four-state
 * tint list once from three colours resolved from theme attributes and applies it; turning it off
 * clears the tint. onAttachedToWindow reapplies the theme tint only when the flag is on and no
 * button tint is set.
 */
package app.ui.checkbox;

import app.color.ColorUtils;
import app.widget.CompatCheckBox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

public final class MaterialCheckBox extends CompatCheckBox {
	public boolean useMaterialThemeColors ;
	public ColorStateList materialTintList ;
	
	/**
	 * State sets in the same order as the colours built below: enabled-checked, enabled-unchecked,
	 * disabled-checked, disabled-unchecked; a negated id means that state is absent.
	 */
	public static final int[][] TINT_STATES =
			new int[][] {
					new int[] {
							android.R.attr.state_enabled, android.R.attr.state_checked
					},
					new int[] {
							android.R.attr.state_enabled, -android.R.attr.state_checked
					},
					new int[] {
							-android.R.attr.state_enabled, android.R.attr.state_checked
					},
					new int[] {
							-android.R.attr.state_enabled, -android.R.attr.state_checked
					}
			};
	
	private ColorStateList getMaterialThemeColorsTintList() {
		if(this.materialTintList == null) {
			int materialColorPrimary = ColorUtils.resolveColor(
					this, 2130968927);
			
			int materialColorOnSurface = ColorUtils.resolveColor(
					this, 2130968946);
			
			int materialColorSurface = ColorUtils.resolveColor(this, 2130968969);
			
			// Each colour is layered over the surface colour with factors 1.0, 0.54 and 0.38, so
			// both disabled states share one colour.
			int[] enabledCheckedColor = new int[] {
					ColorUtils.layer(materialColorSurface, materialColorPrimary, 1.0F
					),
					ColorUtils.layer(materialColorSurface, materialColorOnSurface, 0.54F
					),
					ColorUtils.layer(materialColorSurface, materialColorOnSurface, 0.38F
					),
					ColorUtils.layer(materialColorSurface, materialColorOnSurface, 0.38F
					)
			};
			
			this.materialTintList = new ColorStateList(TINT_STATES, enabledCheckedColor);
		}
		
		return this.materialTintList;
	}
	
	@Override
	public final void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (this.useMaterialThemeColors && this.getButtonTintList() == null) {
			this.setUseMaterialThemeColors(true);
		}
		
	}
	
	public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
		this.useMaterialThemeColors = useMaterialThemeColors;
		if (useMaterialThemeColors) {
			this.setButtonTintList(this.getMaterialThemeColorsTintList());
		} else {
			this.setButtonTintList((ColorStateList)null);
		}
		
	}
	
	
	public MaterialCheckBox(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
