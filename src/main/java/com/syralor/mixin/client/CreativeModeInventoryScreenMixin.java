/*
 * Hooks into the creative screen so that, while the DECORATIONS tab is selected, a
 * CollectionNavigation is shown and the screen's item list is replaced by the items of
 * CollectionNavigation.selected(). The navigation is dropped at the start of method_25426 and
 * rebuilt at its end, so each run starts with a new instance. Tab changes (method_2466) show or
 * hide it, and a refresh of tab contents (method_47421) reapplies the filter over the list the
 * base screen filled. The navigation gets two callbacks: one adds its widgets to this screen, and
 * the other reapplies the filter.
 */
package com.syralor.mixin.client;

import com.syralor.client.CollectionNavigation;
import com.syralor.registry.SyraLorCreativeTabs;

import net.minecraft.class_1661;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_339;
import net.minecraft.class_465;
import net.minecraft.class_481;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_481.class)
public abstract class CreativeModeInventoryScreenMixin extends class_465<class_481.class_483> {
    @Shadow
    private static class_1761 field_2896;

    @Shadow
    private float field_2890;

    @Shadow
    private boolean field_2892;

    /**
     * Null before the first method_25426 run and between its HEAD and TAIL hooks, so every use
     * checks for null first.
     */
    @Unique
    private CollectionNavigation syralor$navigation;

    protected CreativeModeInventoryScreenMixin(class_481.class_483 menu, class_1661 inventory, class_2561 title) {
        super(menu, inventory, title);
    }

    /**
     * Hides the instance left from an earlier run before dropping the reference; until the TAIL
     * hook runs, filter calls return early.
     */
    @Inject(method = "method_25426", at = @At("HEAD"))
    private void syralor$resetNavigation(CallbackInfo ci) {
        if (syralor$navigation != null) {
            syralor$navigation.hide();
        }
        syralor$navigation = null;
    }

    @Inject(method = "method_25426", at = @At("TAIL"))
    private void syralor$addNavigation(CallbackInfo ci) {
        syralor$navigation = new CollectionNavigation(this::syralor$addWidget, this::syralor$filterItems);
        syralor$updateNavigation();
    }

    @Unique
    private void syralor$addWidget(class_339 widget) {
        method_37063(widget);
    }

    @Inject(method = "method_2466", at = @At("TAIL"))
    private void syralor$tabSelected(CallbackInfo ci) {
        syralor$updateNavigation();
    }

    @Inject(method = "method_47421", at = @At("TAIL"))
    private void syralor$tabContentsRefreshed(CallbackInfo ci) {
        syralor$filterItems();
    }

    @Unique
    private boolean syralor$isSelected() {
        return field_2896 == SyraLorCreativeTabs.DECORATIONS.get();
    }

    /**
     * Shows the navigation when the DECORATIONS tab is selected and hides it otherwise, then
     * reapplies the filter, which does nothing unless that tab is selected.
     */
    @Unique
    private void syralor$updateNavigation() {
        if (syralor$navigation != null) {
            if (syralor$isSelected()) {
                // show reads get(0) on field_7761, so that list must not be empty when the
                // DECORATIONS tab is selected.
                syralor$navigation.show(field_2776, field_2800, field_2792, field_2779, field_2797.field_7761.get(0).field_7872, field_22793, field_2896.method_7737());
            } else {
                syralor$navigation.hide();
            }
        }
        syralor$filterItems();
    }

    /**
     * Returns early unless a navigation exists and the DECORATIONS tab is selected; otherwise it
     * rebuilds the list with one stack per item of the selected collection, in that collection's
     * order.
     */
    @Unique
    private void syralor$filterItems() {
        if (syralor$navigation == null || !syralor$isSelected()) {
            return;
        }

        field_2797.field_2897.clear();
        for (class_1792 item : CollectionNavigation.selected().items()) {
            field_2797.field_2897.add(new class_1799(item));
        }
        field_2890 = 0.0F;
        field_2892 = false;
        field_2797.method_2473(0.0F);
    }
}
