// The host: with the mixins applied by the -javaagent, calls the entrypoints, builds a world, plays the README's commands.
package net.minecraft.client.main;

import com.galnoza.shulkerpalette.ShulkerPalette;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.*;
import java.util.*;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

/**
 * Reads standard input one line at a time, runs each line as a command against an in-memory world
 * and prints the result. The game's Main instead parses launch options and starts the client.
 */
public class Main {
    private final class_1041 window = new class_1041();
    public final MinecraftServer server = new MinecraftServer();
    private final class_1937 world = new class_1937(false, server);
    public final class_1661 inventory = new class_1661();
    private final class_1656 abilities = new class_1656();
    private final class_3222 serverPlayer = new class_3222(world, inventory, abilities);
    public final class_746 player = new class_746(new class_1937(true, null), inventory, abilities);
    public final class_636 interactions = new class_636(new class_3244(serverPlayer));
    private final class_10442 models = new class_10442();
    private class_495 screen;

    record Connection(MinecraftServer server, class_3222 player) implements ServerPlayNetworking.Context {}

    public Main() throws Exception {
        JsonElement mod = JsonParser.parseReader(new InputStreamReader(ClassLoader.getSystemResourceAsStream("fabric.mod.json")));
        // Takes only plain class-name strings and calls onInitialize on each. Fabric Loader also
        // accepts entrypoint objects that name an adapter and a value, and member references.
        for (JsonElement main : mod.getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(main.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
        }
        ServerPlayNetworking.connection = new Connection(server, serverPlayer);
        player.uuid = serverPlayer.uuid;
    }

    public static void main(String[] args) throws Exception {
        Main host = new Main();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; System.out.flush()) System.out.print(host.run(line));
        System.exit(0);
    }

    /** Plays one command line; returns what happened. */
    public String run(String line) {
        StringBuilder out = new StringBuilder();
        try {
            command(line.trim().split("\\s+"), out);
            tick();
        } catch (RuntimeException e) {
            return "bad line '" + line + "': " + e.getMessage() + "\n";
        }
        return out.toString();
    }

    private void command(String[] a, StringBuilder out) {
        switch (a[0]) {
            case "" -> { }
            case "give" -> inventory.method_5447(Integer.parseInt(a[1]), stack(a));
            case "select" -> inventory.method_61496(Integer.parseInt(a[1]));
            case "use" -> {
                class_2680 before = world.blocks.get(pos(a));
                interactions.method_2896(player, class_1268.field_5808, new class_3965(pos(a)));
                server.sync();
                class_2680 after = world.blocks.get(pos(a));
                out.append(after == before ? "nothing placed" : "placed " + name(after.block().item)).append(" at ").append(pos(a)).append('\n');
            }
            case "open" -> {
                if (!(world.blockEntities.get(pos(a)) instanceof class_2627 box)) throw new IllegalArgumentException("no shulker box there");
                serverPlayer.field_7512 = new class_1733(1, inventory, box);
                player.field_7512 = new class_1733(1, inventory, new class_1263() {});
                screen = new class_495((class_1733) player.field_7512, inventory, class_2561.method_43470("Shulker Box"));
                screen.init(427, 240);
            }
            case "put" -> box().method_5447(Integer.parseInt(a[1]), stack(a));
            case "button" -> {
                box();
                class_4185 button = (class_4185) screen.children.stream().filter(c -> c instanceof class_4185).findFirst()
                        .orElseThrow(() -> new IllegalArgumentException("no palette button"));
                button.method_25306();
                tick();
                out.append("button: ").append(button.method_25369().getString()).append('\n');
            }
            case "break" -> {
                if (!world.blocks.containsKey(pos(a))) throw new IllegalArgumentException("no block there");
                class_1799 drop = drop(pos(a));
                world.blocks.remove(pos(a));
                world.blockEntities.remove(pos(a));
                int slot = 0;
                while (!inventory.method_5438(slot).method_7960()) slot++;
                inventory.method_5447(slot, drop);
                out.append("slot ").append(slot).append(": ").append(describe(drop)).append('\n');
                close();
            }
            case "reload" -> {
                world.blockEntities.replaceAll((pos, old) -> {
                    class_2627 box = new class_2627(pos, world.blocks.get(pos));
                    box.load(old.save());
                    return box;
                });
                close();
            }
            case "draw" -> draw(Integer.parseInt(a[1]), a.length > 2 && a[2].equals("hand"), out);
            case "shift" -> window.setShift(a[1].equals("on"));
            case "creative" -> abilities.field_7477 = a[1].equals("on");
            case "show" -> show(out);
            default -> throw new IllegalArgumentException("unknown command");
        }
    }

    private void tick() {
        server.sync();
        if (serverPlayer.field_7512 != null) serverPlayer.field_7512.syncTo(player.field_7512);
        if (screen != null) screen.method_25394(new class_332(models, new class_11659()), 0, 0, 0);
    }

    private void close() { serverPlayer.field_7512 = player.field_7512 = null; screen = null; }

    private class_2627 box() {
        if (!(serverPlayer.field_7512 instanceof class_1733 menu)) throw new IllegalArgumentException("no box is open");
        return (class_2627) menu.field_7867;
    }

    private static class_1799 stack(String[] a) {
        class_2960 id = class_2960.method_12829(a[2]);
        class_1799 stack = new class_1799(id == null ? null : class_7923.field_41178.method_63535(id), Integer.parseInt(a[3]));
        if (stack.method_7960()) throw new IllegalArgumentException("unknown item " + a[2]);
        return stack;
    }

    private void draw(int slot, boolean hand, StringBuilder out) {
        class_1799 stack = inventory.method_5438(slot);
        class_11659 queue = new class_11659();
        if (hand) {
            class_10444 state = new class_10444();
            models.method_65598(state, stack, class_811.field_4322, player.method_73183(), player, 0);
            state.method_65604(new class_4587(), queue, 0xF000F0, 0, 0);
        } else {
            class_332 context = new class_332(models, queue);
            int x = 8 + 18 * (slot % 9), y = slot < 9 ? 142 : 66 + 18 * (slot / 9);
            context.method_51445(stack, x, y);
            context.method_51432(new class_327(), stack, x, y, null);
        }
        queue.draws.forEach(draw -> out.append(draw).append('\n'));
    }

    private void show(StringBuilder out) {
        for (int i = 0; i < 36; i++) {
            class_1799 stack = inventory.method_5438(i);
            if (!stack.method_7960()) out.append("slot ").append(i).append(": ").append(describe(stack)).append(i == inventory.method_67532() ? " (held)\n" : "\n");
        }
        world.blocks.keySet().forEach(pos -> out.append("block ").append(pos).append(" drops ").append(describe(drop(pos))).append('\n'));
    }

    private class_1799 drop(class_2338 pos) {
        class_1799 drop = new class_1799(world.blocks.get(pos).block().item, 1);
        class_2586 blockEntity = world.blockEntities.get(pos);
        if (blockEntity != null) drop.applyComponents(blockEntity.createComponentMap());
        return drop;
    }

    private static String describe(class_1799 stack) {
        class_9288 contents = stack.method_58694(class_9334.field_49622);
        if (contents == null) return stack.toString();
        List<String> held = new ArrayList<>();
        for (class_1799 slot : contents.stacks()) if (!slot.method_7960()) held.add(slot.toString());
        return stack + (ShulkerPalette.isShulkerPalette(stack) ? ", palette" : ", not a palette") + (held.isEmpty() ? ", empty" : ", holding " + String.join(", ", held));
    }

    private static String name(class_1792 item) { return class_7923.field_41178.method_10221(item).toString(); }

    private static class_2338 pos(String[] a) { return new class_2338(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3])); }
}
