/** Stand-in for MVVMHabit's Messenger: delivers a message sent under a token to every receiver registered for that token and type. */
package me.goldze.mvvmhabit.bus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingConsumer;

public class Messenger {
    private static final Messenger DEFAULT = new Messenger();
    /**
     * Receivers are held by strong references here, while the library's Messenger holds them
     * weakly, so a recipient that is never unregistered stays reachable.
     */
    private final Map<Object, List<Receiver>> receivers = new HashMap<>();

    public static Messenger getDefault() {
        return DEFAULT;
    }

    public synchronized <T> void register(Object recipient, Object token, Class<T> tClass, BindingConsumer<T> action) {
        List<Receiver> list = receivers.get(token);
        if (list == null) {
            list = new ArrayList<>();
            receivers.put(token, list);
        }
        list.add(new Receiver(recipient, tClass, action));
    }

    /** Calls the receivers synchronously on the sender's thread. */
    @SuppressWarnings("unchecked")
    public <T> void send(T message, Object token) {
        List<Receiver> targets;
        synchronized (this) {
            List<Receiver> list = receivers.get(token);
            if (list == null) {
                return;
            }
            targets = new ArrayList<>(list);
        }
        for (Receiver receiver : targets) {
            if (receiver.type.isInstance(message)) {
                ((BindingConsumer<T>) receiver.action).call(message);
            }
        }
    }

    public synchronized void unregister(Object recipient, Object token) {
        List<Receiver> list = receivers.get(token);
        if (list == null) {
            return;
        }
        for (Iterator<Receiver> it = list.iterator(); it.hasNext(); ) {
            if (it.next().recipient == recipient) {
                it.remove();
            }
        }
        if (list.isEmpty()) {
            receivers.remove(token);
        }
    }

    private static final class Receiver {
        final Object recipient;
        final Class<?> type;
        final BindingConsumer<?> action;

        Receiver(Object recipient, Class<?> type, BindingConsumer<?> action) {
            this.recipient = recipient;
            this.type = type;
            this.action = action;
        }
    }
}
