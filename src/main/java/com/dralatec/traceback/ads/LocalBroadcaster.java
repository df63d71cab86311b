package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class LocalBroadcaster {
    private static int stateSeed = 1;
    private static int stateCounter;
    private static char[] keyChars;
    private static long keyLong;

    private static final Object lock;
    private static LocalBroadcaster sInstance;

    static {
        initStatics();
        lock = new Object();

        int seq = stateSeed + 97;
        stateCounter = seq % 128;
        if (seq % 2 != 0) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public static LocalBroadcaster getInstance(Context context) {
        synchronized (LocalBroadcaster.lock) {
            if (LocalBroadcaster.sInstance == null) {
                LocalBroadcaster.sInstance = new LocalBroadcaster(context.getApplicationContext());
            }
            return LocalBroadcaster.sInstance;
        }
    }


    private LocalBroadcaster(Context context) {
        this.context = context;
        this.handler = new ReceiverHandler(this, context.getMainLooper());
    }

    static void initStatics() {
        LocalBroadcaster.keyChars = new char[]{};
        LocalBroadcaster.keyLong = -8301220165235609165L;
    }

    // Decodes an obfuscated string from the key table.
    private static String decodeString(int offset, char key, int length) {
        char[] out = new char[length];
        int seq = stateCounter + 109;
        stateSeed = seq % 128;
        int seq2 = seq % 2;

        int j = 0;
        while (true) {
            boolean cont = j < length;
            if (!cont) {
                break;
            }

            int seq3 = stateSeed + 19;
            stateCounter = seq3 % 128;
            int seq4 = seq3 % 2;

            out[j] = (char)(int)(keyChars[offset + j] ^ j * keyLong ^ key);
            j += 1;
        }
        return new String(out);
    }

    private boolean running = true;
    private final Handler handler;
    final Context context;

    final HashMap<BroadcastReceiver, ArrayList<IntentFilter>> receiverFilters;
    private final HashMap<String, ArrayList<ReceiverEntry>> actionReceivers;
    final ArrayList<PendingBroadcast> pendingBroadcasts;

    {
        this.receiverFilters = new HashMap<>();
        this.actionReceivers = new HashMap<>();
        this.pendingBroadcasts = new ArrayList<>();
    }


    static final class ReceiverEntry {
        private static int stateSeed = 1;
        private static int stateCounter;
        private static int[] keyword = {};

        // Decodes an obfuscated string, four chars per block.
        private static String decodeString(int[] chunks, int len) {
            char[] block = new char[4];
            char[] out = new char[chunks.length << 1];
            int[] key = ReceiverEntry.keyword.clone();

            int base = 0;
            int seq = stateCounter + 121;
            stateSeed = seq % 128;
            if (seq % 2 == 0) {
            }

            while (true) {
                int thing = (base < chunks.length ? 0 : 1);
                if (thing != 1) {
                    block[0] = (char)(chunks[base] >> 16);
                    block[1] = (char)chunks[base];
                    block[2] = (char)(chunks[base + 1] >> 16);
                    block[3] = (char)chunks[base + 1];

                    XteaCipher.processBlock(block, key, false);

                    int dstPos = base << 1;
                    out[dstPos] = block[0];
                    out[dstPos + 1] = block[1];
                    out[dstPos + 2] = block[2];
                    out[dstPos + 3] = block[3];

                    base += 2;
                } else {
                    break;
                }
            }

            String result = new String(out, 0, len);
            int seq2 = stateSeed + 89;
            stateCounter = seq2 % 128;
            int parity = seq2 % 2;
            return result;
        }

        final IntentFilter filter;
        final BroadcastReceiver receiver;
        boolean pending;

        ReceiverEntry(IntentFilter _filter, BroadcastReceiver _receiver) {
            this.filter = _filter;
            this.receiver = _receiver;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder(128);
            String label1 = decodeString(new int[]{}, 9).intern();
            builder.append(label1);
            builder.append(this.receiver);

            String label2 = decodeString(new int[]{}, 8).intern();
            builder.append(label2);
            builder.append(this.filter);

            String label3 = decodeString(new int[]{}, 1).intern();
            builder.append(label3);

            String result = builder.toString();
            int seq = stateSeed + 27;
            stateCounter = seq % 128;
            int parity = seq % 2;
            return result;
        }
    }


    public final synchronized void resume() {
        int seq = LocalBroadcaster.stateCounter + 123;
        LocalBroadcaster.stateSeed = seq % 128;
        int parity = seq % 2;
        this.running = true;

        int seq2 = LocalBroadcaster.stateSeed + 3;
        LocalBroadcaster.stateCounter = seq2 % 128;
        int parity2 = seq2 % 2;
    }

    public final synchronized void unregisterAll() {
        this.running = false;
        synchronized (this.receiverFilters) {
            Set<BroadcastReceiver> receivers = new HashMap<>(this.receiverFilters).keySet();
            Iterator<BroadcastReceiver> iterator = receivers.iterator();

            while (true) {
                boolean hasNext = iterator.hasNext();
                if (hasNext) {
                    BroadcastReceiver next = iterator.next();
                    unregisterReceiver(next);
                } else {
                    break;
                }
            }
        }
    }


    public final void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (this.receiverFilters) {
            ReceiverEntry entry = new ReceiverEntry(filter, receiver);
            ArrayList<IntentFilter> list = this.receiverFilters.get(receiver);
            if (list == null) {
                list = new ArrayList<>(1);
                receiverFilters.put(receiver, list);
            }

            list.add(filter);

            int i = 0;
            int actionCount = filter.countActions();
            while (i < actionCount) {
                String action = filter.getAction(i);
                ArrayList<ReceiverEntry> entries = this.actionReceivers.get(action);
                if (entries == null) {
                    entries = new ArrayList<>(1);
                    this.actionReceivers.put(action, entries);
                }

                entries.add(entry);
                i++;
            }

        }
    }

    public final void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized (this.receiverFilters) {
            ArrayList<IntentFilter> filters = this.receiverFilters.remove(receiver);
            if (filters == null) {
                return;
            }

            int i = 0;
            while (i < filters.size()) {
                IntentFilter filter = filters.get(i);

                int j = 0;
                int actionCount = filter.countActions();
                while (j < actionCount) {
                    String action = filter.getAction(j);
                    ArrayList<ReceiverEntry> entries = this.actionReceivers.get(action);
                    if (entries != null) {
                        int k = 0;
                        while (k < entries.size()) {
                            if (entries.get(k).receiver == receiver) {
                                entries.remove(k);
                                k--;
                            }
                            k++;
                        }

                        if (entries.size() <= 0) {
                            this.actionReceivers.remove(action);
                        }
                    }
                    j++;
                }
                i++;
            }

        }
    }

    public final boolean sendBroadcast(Intent intent) {
        String tag = decodeString(0, '\u0000', 21).intern();
        boolean result = false;

        if (!this.running) {
            result = false;
        } else {
            synchronized (this.receiverFilters) {
                String action = intent.getAction();
                String resolvedType = intent.resolveTypeIfNeeded(this.context.getContentResolver());
                Uri data = intent.getData();
                String scheme = intent.getScheme();
                Set<String> categories = intent.getCategories();
                int flags = intent.getFlags();
                boolean debug = (flags & 8) != 0;

                if (debug) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(decodeString(21, '\u2781', 15).intern());
                    sb.append(resolvedType);
                    sb.append(decodeString(36, '\u286b', 8).intern());
                    sb.append(scheme);
                    sb.append(decodeString(44, '\u5de7', 11).intern());
                    sb.append(intent);
                    Log.v(tag, sb.toString());
                }

                String actionKey = intent.getAction();
                ArrayList<ReceiverEntry> candidates = this.actionReceivers.get(actionKey);

                if (candidates == null) {
                    result = false;
                } else {
                    if (debug) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(decodeString(55, '\u0000', 13).intern());
                        sb.append(candidates);
                        Log.v(tag, sb.toString());
                    }

                    ArrayList<ReceiverEntry> pending = null;
                    int i = 0;
                    while (i < candidates.size()) {
                        ReceiverEntry entry = candidates.get(i);
                        if (debug) {
                            StringBuilder sb = new StringBuilder();
                            sb.append(decodeString(68, '\uf0c7', 24).intern());
                            sb.append(entry.filter);
                            Log.v(tag, sb.toString());
                        }

                        if (entry.pending) {
                            if (debug) {
                                Log.v(tag, decodeString(92, '\ue7d2', 31).intern());
                            }
                        } else {
                            int match = entry.filter.match(action, resolvedType, scheme, data, categories, tag);
                            if (match >= 0) {
                                if (debug) {
                                    StringBuilder sb = new StringBuilder();
                                    sb.append(decodeString(123, '\u0000', 27).intern());
                                    sb.append(Integer.toHexString(match));
                                    Log.v(tag, sb.toString());
                                }

                                if (pending == null) {
                                    pending = new ArrayList<>();
                                }
                                pending.add(entry);
                                entry.pending = true;
                            } else if (debug) {
                                String reason;
                                if (match == -4)      reason = decodeString(156, '\u0000', 8).intern();
                                else if (match == -3) reason = decodeString(150, '\u64d7', 6).intern();
                                else if (match == -2) reason = decodeString(164, '\u999a', 4).intern();
                                else if (match == -1) reason = decodeString(168, '\u0000', 4).intern();
                                else                  reason = decodeString(172, '\u0000', 14).intern();
                                StringBuilder sb = new StringBuilder();
                                sb.append(decodeString(186, '\uabe3', 24).intern());
                                sb.append(reason);
                                Log.v(tag, sb.toString());
                            }
                        }
                        i++;
                    }

                    if (pending == null) {
                        result = false;
                    } else {
                        // clear the matching flags before queueing the delivery
                        int i2 = 0;
                        while (i2 < pending.size()) {
                            pending.get(i2).pending = false;
                            i2++;
                        }

                        PendingBroadcast pendingBroadcast = new PendingBroadcast(intent, pending);
                        this.pendingBroadcasts.add(pendingBroadcast);

                        if (!this.handler.hasMessages(1)) {
                            this.handler.sendEmptyMessage(1);
                        }
                        result = true;
                    }
                }
            }
        }

        return result;
    }


    static final class PendingBroadcast {
        final Intent intent;
        final ArrayList<ReceiverEntry> receivers;

        PendingBroadcast(Intent intent, ArrayList<ReceiverEntry> receivers) {
            this.intent = intent;
            this.receivers = receivers;
        }
    }
}
