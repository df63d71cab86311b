package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The base of each ad network's bridge. A connector script reaches the network's SDK through it:
 * {@link #findClass(String)} names the SDK's classes and the bridge's proxies, and the handlers of
 * {@link #createHandlers()} read, set and wrap the SDK's objects and listeners. A proxy reports each
 * SDK callback to the script through {@link #invokeScript}.
 */
public abstract class NativeBridge implements Invoker {

    /** A named function that the bridge offers to connector scripts. */
    public interface BridgeFunction {
        Object handle(List<Object> args, EventListener listener);
    }

    private final String name;
    private final IAgent agent;
    private String output;
    private Map<String, BridgeFunction> handlers;

    public NativeBridge(String name, IAgent agent) {
        this.name = name;
        this.agent = agent;
    }

    public String getName() {
        return name;
    }

    public IAgent getAgent() {
        return agent;
    }

    public IAgent getReflectionHelper() {
        return agent;
    }

    /** Maps a name that scripts use to an SDK class or one of the bridge's proxy classes. */
    Class findClass(String className) {
        return null;
    }

    Map<String, BridgeFunction> createHandlers() {
        return new HashMap<>();
    }

    /** The SDK's version, as the bridge reads it. */
    public String fallbackOutput() {
        return getOutput();
    }

    public String getOutput() {
        return output;
    }

    void setOutput(String output) {
        this.output = output;
    }

    boolean hasOutput() {
        return output != null;
    }

    Class loadClassOrNull(String className) {
        try {
            return findClass(className);
        } catch (Throwable t) {
            return null;
        }
    }

    Object lookup(String className) {
        return loadClassOrNull(className);
    }

    /** Hands an SDK callback that {@code source} saw to the script, as the event's name and arguments. */
    void invokeScript(Object source, EventListener listener, String event, Object... args) {
        List<Object> params = new ArrayList<>();
        params.add(source);
        params.addAll(Arrays.asList(args));
        listener.onEvent(event, params);
    }

    static <T> T castArgument(List<Object> args, int index, Class<T> type) {
        return type.cast(args.get(index));
    }

    @Override
    public Object invoke(AdEventHandler handler, String symbol, List<Object> args, TypeRegistry definitions) {
        if (handlers == null) {
            handlers = createHandlers();
        }
        BridgeFunction function = handlers.get(symbol);
        if (function == null) {
            throw new IllegalArgumentException(name + ": no function " + symbol);
        }
        return function.handle(args, handler.getHandlerRegistry());
    }
}
