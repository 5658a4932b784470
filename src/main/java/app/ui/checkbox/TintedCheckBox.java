/*
 * A checkbox that resolves its buttonTint and useMaterialThemeColors attributes against a Material
 * theme overlay when it is constructed. When theme colors are enabled and no tint was set, it
 * builds a four-state tint list from the theme's colorControlActivated, colorSurface and
 * colorOnSurface. That list is computed on first use and cached in materialThemeColorsTintList.
 * onAttachedToWindow applies it, and setUseMaterialThemeColors can switch it on or off later.
 */
package app.ui.checkbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import com.torlaria.tcpudpclient.R;

/**
 * Extended CheckBox to support tint and material theme color features.
 */
public class TintedCheckBox extends AppCompatCheckBox {

    /**
     * The order of these sets matches colors[0] to colors[3] in getMaterialThemeColorsTintList.
     * ColorStateList uses the first set that matches the view state, so every enabled and checked
     * combination maps to exactly one entry.
     */
    public static final int[][] stateSets =
            new int[][] {
                    new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
                    new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
                    new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
                    new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked}
            };

    /**
     * Cache for the theme tint list, built on first use and never cleared afterwards.
     */
    public ColorStateList materialThemeColorsTintList;
    public boolean useMaterialThemeColors;

    public TintedCheckBox(Context context, AttributeSet attrs) {
        // The context is wrapped with the checkbox theme overlay before the super call. The next
        // line reads that wrapped context back through getContext, so the attributes are resolved
        // against the overlay.
        super(MaterialThemeOverlay.wrap(context, attrs, R.attr.checkboxStyle, R.style.Widget_MaterialComponents_CompoundButton_CheckBox), attrs, R.attr.checkboxStyle);
        context = this.getContext();
        TypedArray attributes = ThemeEnforcement.obtainStyledAttributes(context, attrs, com.google.android.material.R.styleable.MaterialCheckBox, R.attr.checkboxStyle, R.style.Widget_MaterialComponents_CompoundButton_CheckBox);
        if (attributes.hasValue(R.styleable.MaterialCheckBox_buttonTint)) {
            setButtonTintList(MaterialResources.getColorStateList(context, attributes, R.styleable.MaterialCheckBox_buttonTint));
        }
        // Defaults to false when the attribute is absent.
        this.useMaterialThemeColors = attributes.getBoolean(R.styleable.MaterialCheckBox_useMaterialThemeColors, false);
        // Recycled only after the last attribute read, because the TypedArray must not be used
        // after recycle.
        attributes.recycle();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.useMaterialThemeColors) {
            ColorStateList buttonTintList = getButtonTintList();
            // Theme colors replace the tint only when none is set, so an explicit buttonTint read
            // in the constructor wins over useMaterialThemeColors.
            if (buttonTintList == null) {
                this.setUseMaterialThemeColors(true);
            }
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        ColorStateList tintList = null;
        if (useMaterialThemeColors) {
            tintList = getMaterialThemeColorsTintList();
        }
        // With theme colors turned off, tintList stays null and any existing button tint is
        // cleared.
        setButtonTintList(tintList);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.materialThemeColorsTintList == null) {
            int[] colors = new int[TintedCheckBox.stateSets.length];
            int colorControlActivated = MaterialColors.getColor(this, R.attr.colorControlActivated);
            int colorSurface = MaterialColors.getColor(this, R.attr.colorSurface);
            int colorOnSurface = MaterialColors.getColor(this, R.attr.colorOnSurface);
            // Alpha 1f lays colorControlActivated fully over the surface, so the enabled and
            // checked state shows the pure activated color.
            colors[0] = MaterialColors.layer(colorSurface, colorControlActivated, 1f);
            // Enabled and unchecked uses colorOnSurface at 54% opacity over colorSurface.
            colors[1] = MaterialColors.layer(colorSurface, colorOnSurface, 0.54f);
            // Both disabled states, checked and unchecked, share colorOnSurface at 38% opacity
            // over colorSurface.
            colors[2] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
            colors[3] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
            this.materialThemeColorsTintList = new ColorStateList(stateSets, colors);
        }
        return this.materialThemeColorsTintList;
    }
}
