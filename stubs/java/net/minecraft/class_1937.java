// Stand-in for Minecraft 1.21.1 Level (intermediary class_1937), written for this project: block states by
// position, the updates a change sends to its neighbours, entities, and the sounds and game events it was given.
// There is no rendering, lighting, fluid, saving or network; every chunk counts as loaded.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public abstract class class_1937 implements class_1936 {
    public static final int MIN_Y = -64;
    public static final int MAX_Y = 319;
    private static final int MAX_UPDATE_DEPTH = 512;

    public final boolean field_9236;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final class_2784 border = new class_2784();
    private final List<class_1297> entities = new ArrayList<>();
    private final List<PlayedSound> sounds = new ArrayList<>();
    private final List<EmittedEvent> events = new ArrayList<>();
    private int updateDepth;

    public record PlayedSound(class_2338 pos, class_3414 sound, class_3419 source) {}

    public record EmittedEvent(class_1297 entity, class_5712 event, class_2338 pos) {}

    protected class_1937(boolean clientSide) {
        this.field_9236 = clientSide;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        // Outside the build height the game answers void air; this stub answers plain air there
        // too, as for any unset position.
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    public boolean method_31606(class_2338 pos) {
        return pos.method_10264() < MIN_Y || pos.method_10264() > MAX_Y;
    }

    public boolean method_24794(class_2338 pos) {
        // Unlike the game, which accepts an x or z of exactly -30000000, this check by absolute
        // value rejects it; the upper limit of 29999999 matches.
        return !method_31606(pos) && Math.abs(pos.method_10263()) < 30000000 && Math.abs(pos.method_10260()) < 30000000;
    }

    @Override
    public boolean method_22340(class_2338 pos) {
        return true;
    }

    @Override
    public class_2784 method_8621() {
        return border;
    }

    /**
     * Stores the state; on the server the old state's onRemove and the new one's onPlace run; unless flag 16
     * is set the six neighbours update their shapes against it.
     */
    @Override
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        if (method_31606(pos)) {
            return false;
        }
        class_2680 old = method_8320(pos);
        if (old == state) {
            return false;
        }
        pos = pos.method_10062();
        if (state.method_26215()) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        if (!field_9236) {
            old.onRemove(this, pos, state, (flags & 64) != 0);
            if (method_8320(pos) == state) {
                state.onPlace(this, pos, old, (flags & 64) != 0);
            }
        }
        if ((flags & 16) == 0 && updateDepth < MAX_UPDATE_DEPTH && method_8320(pos) == state) {
            updateDepth++;
            try {
                // Only the new state's direct neighbour shapes are updated; unlike the game,
                // neither state's indirect neighbour shapes are.
                state.method_30101(this, pos, flags & -34);
            } finally {
                updateDepth--;
            }
        }
        return true;
    }

    @Override
    public boolean method_22352(class_2338 pos, boolean drop) {
        // The drop argument is ignored: unlike the game, no items drop, no break effect plays and
        // no game event is emitted.
        return !method_8320(pos).method_26215() && method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }

    public boolean method_8650(class_2338 pos, boolean moving) {
        return method_8652(pos, class_2246.field_10124.method_9564(), 3 | (moving ? 64 : 0));
    }

    /** Tells the neighbours a block changed; no block of the mod listens for it, so nothing happens here. */
    public void method_8408(class_2338 pos, class_2248 block) {
    }

    /** Tells the neighbours a block changed; no block of the mod listens for it, so nothing happens here. */
    public void method_8452(class_2338 pos, class_2248 block) {
    }

    @Override
    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 source, float volume, float pitch) {
        // Only recorded: volume, pitch and the player to leave out are thrown away, and no one
        // hears the sound.
        sounds.add(new PlayedSound(pos, sound, source));
    }

    @Override
    public void method_33596(class_1297 entity, class_5712 event, class_2338 pos) {
        // Only recorded; unlike the game, no listener is told.
        events.add(new EmittedEvent(entity, event, pos));
    }

    public List<PlayedSound> sounds() {
        return sounds;
    }

    public List<EmittedEvent> gameEvents() {
        return events;
    }

    @Override
    public boolean method_8628(class_2680 state, class_2338 pos, class_3726 context) {
        class_265 shape = state.method_26194(this, pos, context);
        if (shape.method_1110()) {
            return true;
        }
        class_265 placed = shape.method_1096(pos.method_10263(), pos.method_10264(), pos.method_10260());
        for (class_1297 entity : entities) {
            if (!entity.method_31481() && entity.blocksBuilding()
                    && class_259.method_1074(placed, class_259.method_1078(entity.method_5829()), (a, b) -> a && b)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean method_8587(class_1297 entity, class_238 box) {
        class_265 area = class_259.method_1078(box);
        class_3726 context = entity == null ? class_3726.method_16194() : class_3726.method_16195(entity);
        for (int x = (int) Math.floor(box.field_1323) - 1; x < Math.ceil(box.field_1320) + 1; x++) {
            for (int y = (int) Math.floor(box.field_1322) - 1; y < Math.ceil(box.field_1325) + 1; y++) {
                for (int z = (int) Math.floor(box.field_1321) - 1; z < Math.ceil(box.field_1324) + 1; z++) {
                    class_2338 pos = new class_2338(x, y, z);
                    class_265 shape = method_8320(pos).method_26194(this, pos, context).method_1096(x, y, z);
                    if (class_259.method_1074(shape, area, (a, b) -> a && b)) {
                        return false;
                    }
                }
            }
        }
        // Unlike the game, the world border is never checked, so a box past it still counts as
        // free.
        for (class_1297 other : entities) {
            if (other != entity && !other.method_31481() && other.method_30948() && other.method_5829().method_994(box)) {
                return false;
            }
        }
        return true;
    }

    public boolean method_8649(class_1297 entity) {
        if (entity.method_31481() || entities.contains(entity)) {
            return false;
        }
        entities.add(entity);
        return true;
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (type.isInstance(entity) && !entity.method_31481() && entity.method_5829().method_994(box)
                    && filter.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public List<class_1297> entities() {
        return List.copyOf(entities);
    }

    /** Ticks every entity once, then forgets the removed ones. */
    public void tick() {
        for (class_1297 entity : List.copyOf(entities)) {
            if (!entity.method_31481()) {
                entity.method_5773();
            }
        }
        entities.removeIf(class_1297::method_31481);
    }
}
