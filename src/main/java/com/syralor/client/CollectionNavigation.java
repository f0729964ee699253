/*
 * Builds and pages a strip of small tab buttons, one per decoration collection, around a window.
 * Up to two tabs sit in the header to the right of the title, the rest run down the left edge, and
 * previous/next buttons appear below when not every tab fits. show works out the layout from the
 * window size and must run before any paging, since changePage divides by capacity, which stays
 * zero until then. hide and updateButtons set each widget's shown and enabled flags. The selected
 * collection is static, so it outlives any one instance, and the callback fires only when a click
 * changes it.
 */
package com.syralor.client;

import com.syralor.registry.DecorationCollection;

import dev.architectury.platform.Platform;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_4185;
import net.minecraft.class_7919;

public final class CollectionNavigation {
    private static final int BUTTON_WIDTH = 24;
    private static final int BUTTON_HEIGHT = 16;
    private static final int ICON_SIZE = 12;
    private static final int GAP = 2;
    private static final List<DecorationCollection> COLLECTIONS = List.of(DecorationCollection.values());
    private static DecorationCollection selected = DecorationCollection.BAKERY;

    private final List<CollectionButton> buttons = new ArrayList<>();
    private final class_4185 previous;
    private final class_4185 next;
    private int left;
    private int top;
    private int headerRight;
    private int windowHeight;
    private int gridTop;
    private int topCount;
    private int capacity;
    private int page;
    private boolean visible;
    private boolean overflow;

    public CollectionNavigation(Consumer<class_339> addWidget, Runnable onSelectionChanged) {
        for (DecorationCollection collection : COLLECTIONS) {
            // Each button's callback captures its own collection, so clicking the tab that is
            // already selected does nothing.
            CollectionButton button = new CollectionButton(collection, () -> {
                if (selected != collection) {
                    selected = collection;
                    onSelectionChanged.run();
                }
            });
            buttons.add(button);
            addWidget.accept(button);
        }

        // The pager buttons are created at the origin; updateButtons gives them their real
        // position.
        previous = class_4185.method_46430(class_2561.method_43470("<"), button -> changePage(-1))
            .method_46434(0, 0, BUTTON_WIDTH, BUTTON_HEIGHT)
            .method_46431();
        next = class_4185.method_46430(class_2561.method_43470(">"), button -> changePage(1))
            .method_46434(0, 0, BUTTON_WIDTH, BUTTON_HEIGHT)
            .method_46431();
        previous.method_47400(class_7919.method_47407(class_2561.method_43471("spectatorMenu.previous_page")));
        next.method_47400(class_7919.method_47407(class_2561.method_43471("spectatorMenu.next_page")));
        addWidget.accept(previous);
        addWidget.accept(next);
        // Everything starts hidden until show supplies the window geometry.
        hide();
    }

    public static DecorationCollection selected() {
        return selected;
    }

    public void show(int left, int top, int width, int height, int gridTop, class_327 font, class_2561 title) {
        this.left = left;
        this.top = top;
        this.windowHeight = height;
        this.gridTop = gridTop;
        // Header tabs end 8 pixels in from the window's right edge; on Fabric they are also capped
        // to end GAP before the point 170 pixels from the window's left.
        headerRight = left + width - 8;
        if (Platform.isFabric()) {
            int paginationLeft = 170;
            headerRight = Math.min(headerRight, left + paginationLeft - GAP);
        }
        // Room left in the header after an 8-pixel margin, the title width and 6 more pixels. Each
        // tab takes BUTTON_WIDTH + GAP = 26, and GAP is added back because the last tab needs no
        // trailing gap; the count is clamped to 0..2, e.g. 60 pixels gives (60+2)/26 = 2.
        int available = headerRight - (left + 8 + font.method_27525(title) + 6);
        topCount = Math.min(2, Math.max(0, (available + GAP) / (BUTTON_WIDTH + GAP)));
        // Tabs that fit down the left side from gridTop to the window bottom, never fewer than
        // one; e.g. height 166 and gridTop 18 give (148+2)/18 = 8.
        int leftCount = Math.max(1, (height - gridTop + GAP) / (BUTTON_HEIGHT + GAP));
        overflow = COLLECTIONS.size() > topCount + leftCount;
        // When not every tab fits, one left slot is given up to make room for the pager buttons
        // along the bottom.
        if (overflow) {
            leftCount = Math.max(1, leftCount - 1);
        }
        capacity = topCount + leftCount;
        // Opens on the page that holds the selected collection, e.g. ordinal 9 with capacity 4
        // gives page 2.
        page = selected.ordinal() / capacity;
        visible = true;
        updateButtons();
    }

    public void hide() {
        visible = false;
        for (CollectionButton button : buttons) {
            button.field_22764 = false;
            button.field_22763 = false;
        }
        previous.field_22764 = false;
        previous.field_22763 = false;
        next.field_22764 = false;
        next.field_22763 = false;
    }

    private void changePage(int direction) {
        // Clamps to page 0 through the last page that still holds a collection, e.g. 10
        // collections with capacity 4 give (10-1)/4 = 2.
        int lastPage = (COLLECTIONS.size() - 1) / capacity;
        page = Math.max(0, Math.min(lastPage, page + direction));
        updateButtons();
    }

    private void updateButtons() {
        // Buttons with index in [first, first + capacity) are shown. The first topCount of them
        // fill the header from topStart, and the rest stack down the left edge from gridTop.
        int first = page * capacity;
        // Right-aligns the header row so its last tab ends at headerRight.
        int topStart = headerRight - topCount * (BUTTON_WIDTH + GAP) + GAP;
        for (int index = 0; index < buttons.size(); index++) {
            CollectionButton button = buttons.get(index);
            int slot = index - first;
            button.field_22764 = visible && slot >= 0 && slot < capacity;
            // Hidden tabs are disabled as well, so they take no clicks.
            button.field_22763 = button.field_22764;
            if (!button.field_22764) {
                continue;
            }
            // Kept for rendering, where the selected tab opens toward the window on this side.
            button.topEdge = slot < topCount;
            if (slot < topCount) {
                button.method_46421(topStart + slot * (BUTTON_WIDTH + GAP));
                button.method_46419(top + gridTop - BUTTON_HEIGHT - 1);
            } else {
                button.method_46421(left - BUTTON_WIDTH + 1);
                button.method_46419(top + gridTop + (slot - topCount) * (BUTTON_HEIGHT + GAP));
            }
        }

        // The pager buttons sit just left of the window at its bottom: previous spans left-52 to
        // left-28 and next spans left-26 to left-2.
        previous.method_46421(left - 52);
        next.method_46421(left - BUTTON_WIDTH - 2);
        previous.method_46419(top + windowHeight - BUTTON_HEIGHT - 2);
        next.method_46419(previous.method_46427());
        previous.field_22764 = visible && overflow;
        next.field_22764 = visible && overflow;
        // Previous is enabled only past page 0, next only while a later page still holds a
        // collection.
        previous.field_22763 = previous.field_22764 && page > 0;
        next.field_22763 = next.field_22764 && (page + 1) * capacity < COLLECTIONS.size();
    }

    /**
     * Draws a bevelled tab by hand instead of the stock button look, with the collection's item
     * icon centred at three-quarter scale.
     */
    private static final class CollectionButton extends class_4185 {
        private final DecorationCollection collection;
        private final class_1799 icon;
        private boolean topEdge;

        private CollectionButton(DecorationCollection collection, Runnable onPress) {
            super(0, 0, BUTTON_WIDTH, BUTTON_HEIGHT, collection.title(), button -> onPress.run(), field_40754);
            this.collection = collection;
            this.icon = collection.icon();
            method_47400(class_7919.method_47407(collection.title()));
        }

        @Override
        protected void method_48579(class_332 graphics, int mouseX, int mouseY, float partialTick) {
            int x = method_46426();
            int y = method_46427();
            boolean selectedTab = selected == collection;
            boolean highlighted = method_25367();
            // Selected is brightest, hovered is in between, and the rest are darkest; the
            // highlight and shadow edges follow the same states.
            int face = selectedTab ? 0xFFC6C6C6 : highlighted ? 0xFFB5B5B5 : 0xFF949494;
            int highlight = selectedTab || highlighted ? 0xFFFFFFFF : 0xFFCECECE;
            int shadow = selectedTab ? 0xFF8B8B8B : 0xFF5D5D5D;

            // Two overlapping dark rectangles form an outline with cut corners. The face fills the
            // inside, with highlight on the top and left inner edges and shadow on the bottom and
            // right.
            graphics.method_25294(x + 1, y, x + field_22758 - 1, y + field_22759, 0xFF373737);
            graphics.method_25294(x, y + 1, x + field_22758, y + field_22759 - 1, 0xFF373737);
            graphics.method_25294(x + 1, y + 1, x + field_22758 - 1, y + field_22759 - 1, face);
            graphics.method_25294(x + 2, y + 1, x + field_22758 - 2, y + 2, highlight);
            graphics.method_25294(x + 1, y + 2, x + 2, y + field_22759 - 2, highlight);
            graphics.method_25294(x + field_22758 - 2, y + 2, x + field_22758 - 1, y + field_22759 - 1, shadow);
            graphics.method_25294(x + 2, y + field_22759 - 2, x + field_22758 - 1, y + field_22759 - 1, shadow);

            // The selected tab paints its face over the edge facing the window (bottom in the
            // header, right on the left side), so it looks joined to the window.
            if (selectedTab) {
                if (topEdge) {
                    graphics.method_25294(x + 1, y + field_22759 - 2, x + field_22758 - 1, y + field_22759, face);
                } else {
                    graphics.method_25294(x + field_22758 - 2, y + 1, x + field_22758, y + field_22759 - 1, face);
                }
            }

            graphics.method_51448().method_22903();
            // A 16-pixel item at 0.75 scale is 12 pixels, so it is offset by half the leftover
            // space, e.g. (24-12)/2 = 6 across and (16-12)/2 = 2 down. The push and pop keep the
            // translate and scale from reaching later drawing.
            graphics.method_51448().method_46416(x + (field_22758 - ICON_SIZE) / 2, y + (field_22759 - ICON_SIZE) / 2, 0.0F);
            graphics.method_51448().method_22905(0.75F, 0.75F, 1.0F);
            graphics.method_51427(icon, 0, 0);
            graphics.method_51448().method_22909();
        }
    }
}
