// Stand-in for the integrated server and its thread.
package net.minecraft.server;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs queued tasks on one executor thread, without the real server's tick loop.
 */
public class MinecraftServer {
    private volatile Thread thread;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(task -> thread = new Thread(task, "Server thread"));

    public boolean method_18854() { return Thread.currentThread() == thread; }
    public void execute(Runnable task) { executor.execute(task); }
    public void sync() { CompletableFuture.runAsync(() -> {}, executor).join(); }
}
