package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJAdUnit;
import com.tapjoy.TJAdUnitActivity;
import com.tapjoy.TJAdUnitJSBridge;
import com.tapjoy.TJAwardCurrencyListener;
import com.tapjoy.TJContentActivity;
import com.tapjoy.TJCurrency;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementData;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.TJSplitWebView;
import com.tapjoy.TJVideoListener;
import com.tapjoy.TJWebView;
import com.tapjoy.Tapjoy;
import com.tapjoy.mraid.view.ActionHandler;
import com.tapjoy.mraid.view.Browser;
import com.tapjoy.mraid.view.MraidView;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TapjoyBridge extends NativeBridge {
    private static int flowState = 1;
    private static int flowCounter;
    private static char[] stringTable;
    private static long stringKey;

    static {
        try {
            char[] chars = new char[927];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 927);
            stringTable = chars;
            stringKey = -3044215015187631370L;
        } catch (Throwable failure) {
            throw rethrow(failure);
        }
    }

    public TapjoyBridge(String tag, IAgent agent) {
        super(tag, agent);
    }

    // Resolves an encoded class name to the matching Tapjoy class or wrapper class.
    @Override
    final Class findClass(String className) {
        int next = flowCounter + 49;
        flowState = next % 128;
        int nextParity = next % 2;
        int hash = className.hashCode();
        int one = 1;
        int zero = 0;
        int caseIndex;
        l1: {
            switch (hash) {
                case -2068051531:
                    if (className.equals(decodeString(441, '\ub9a6', 21).intern())) {
                        caseIndex = 24;
                        break l1;
                    }
                    break;
                case -1983375197:
                    if (className.equals(decodeString(403, '\0', 15).intern())) {
                        int shifted = flowCounter + 73;
                        flowState = shifted % 128;
                        int shiftParity = shifted % 2;
                        caseIndex = 22;
                        break l1;
                    }
                    break;
                case -1982331486:
                    if (className.equals(decodeString(518, '\u3a85', 25).intern())) {
                        caseIndex = 28;
                        break l1;
                    }
                    break;
                case -1687314074:
                    if (className.equals(decodeString(158, '\0', 29).intern())) {
                        caseIndex = 8;
                        break l1;
                    }
                    break;
                case -1640254126:
                    if (className.equals(decodeString(43, '\0', 17).intern())) {
                        caseIndex = 2;
                        break l1;
                    }
                    break;
                case -1628534628:
                    if (className.equals(decodeString(187, '\ub31b', 9).intern())) {
                        int shifted = flowCounter + 99;
                        flowState = shifted % 128;
                        int shiftParity = shifted % 2;
                        caseIndex = 9;
                        break l1;
                    }
                    break;
                case -1429063965:
                    if (className.equals(decodeString(264, '\u74d3', 19).intern())) {
                        int shifted = flowState + 91;
                        flowCounter = shifted % 128;
                        int shiftParity = shifted % 2;
                        caseIndex = 14;
                        break l1;
                    }
                    break;
                case -1414965228:
                    if (className.equals(decodeString(103, '\uec51', 13).intern())) {
                        caseIndex = 5;
                        break l1;
                    }
                    break;
                case -1147119309:
                    if (className.equals(decodeString(236, '\ud596', 20).intern())) {
                        int shifted = flowCounter + 125;
                        flowState = shifted % 128;
                        caseIndex = (shifted % 2 == 0 ? 90 : 79) != 79 ? 112 : 12;
                        break l1;
                    }
                    break;
                case -1018346002:
                    if ((className.equals(decodeString(566, '\ud9d5', 26).intern()) ? 0 : one) != 0) {
                        break;
                    }
                    caseIndex = 30;
                    break l1;
                case -872754855:
                    if (className.equals(decodeString(88, '\0', 15).intern())) {
                        caseIndex = 4;
                        break l1;
                    }
                    break;
                case -721136035:
                    if ((!className.equals(decodeString(256, '\0', 8).intern()) ? 0 : one) != 0) {
                        int shifted = flowCounter + 21;
                        flowState = shifted % 128;
                        caseIndex = shifted % 2 == 0 ? 114 : 13;
                        break l1;
                    }
                    break;
                case -714673333:
                    if ((className.equals(decodeString(501, '\0', 17).intern()) ? 1 : zero) != 1) {
                        break;
                    }
                    caseIndex = 27;
                    break l1;
                case -668579974:
                    if (className.equals(decodeString(196, '\ubc0e', 31).intern())) {
                        caseIndex = 10;
                        break l1;
                    }
                    break;
                case -593336436:
                    if (className.equals(decodeString(418, '\u319f', 23).intern())) {
                        caseIndex = 23;
                        break l1;
                    }
                    break;
                case -217417742:
                    if (className.equals(decodeString(116, '\0', 35).intern())) {
                        int shifted = flowCounter + 45;
                        flowState = shifted % 128;
                        caseIndex = shifted % 2 == 0 ? 66 : 6;
                        break l1;
                    }
                    break;
                case 178410181:
                    if ((!className.equals(decodeString(476, '\0', 25).intern()) ? 1 : zero) != 1) {
                        caseIndex = 26;
                        break l1;
                    }
                    break;
                case 206635148:
                    if (className.equals(decodeString(0, '\0', 16).intern())) {
                        caseIndex = 0;
                        break l1;
                    }
                    break;
                case 268330895:
                    if (className.equals(decodeString(366, '\0', 16).intern())) {
                        caseIndex = 19;
                        break l1;
                    }
                    break;
                case 327820672:
                    if ((className.equals(decodeString(342, '\u3347', 24).intern()) ? 70 : 3) != 3) {
                        caseIndex = 18;
                        break l1;
                    }
                    break;
                case 689972341:
                    if (className.equals(decodeString(592, '\u58d9', 17).intern())) {
                        caseIndex = 31;
                        break l1;
                    }
                    break;
                case 705136807:
                    if (className.equals(decodeString(382, '\ud697', 10).intern())) {
                        caseIndex = 20;
                        break l1;
                    }
                    break;
                case 741045788:
                    {
                        if ((!className.equals(decodeString(16, '\0', 27).intern()) ? 1 : zero) != 0) {
                            break;
                        }
                        int shifted = flowState + 19;
                        flowCounter = shifted % 128;
                        int shiftParity = shifted % 2;
                        caseIndex = 1;
                        break l1;
                    }
                case 832039888:
                    if (className.equals(decodeString(298, '\0', 23).intern())) {
                        caseIndex = 16;
                        break l1;
                    }
                    break;
                case 887259486:
                    if (className.equals(decodeString(609, '\u660d', 25).intern())) {
                        caseIndex = 32;
                        break l1;
                    }
                    break;
                case 906946425:
                    if (className.equals(decodeString(283, '\ua51c', 15).intern())) {
                        caseIndex = 15;
                        break l1;
                    }
                    break;
                case 1317517621:
                    if ((className.equals(decodeString(462, '\uc35f', 14).intern()) ? 0 : one) != 0) {
                        break;
                    }
                    caseIndex = 25;
                    break l1;
                case 1504750787:
                    if (className.equals(decodeString(227, '\0', 9).intern())) {
                        int shifted = flowState + 37;
                        flowCounter = shifted % 128;
                        int shiftParity = shifted % 2;
                        caseIndex = 11;
                        break l1;
                    }
                    break;
                case 1519750415:
                    if (className.equals(decodeString(392, '\u39ae', 11).intern())) {
                        caseIndex = 21;
                        break l1;
                    }
                    break;
                case 1815593736:
                    if (className.equals(decodeString(151, '\u19cf', 7).intern())) {
                        caseIndex = 7;
                        break l1;
                    }
                    break;
                case 1891461874:
                    if (className.equals(decodeString(321, '\0', 21).intern())) {
                        caseIndex = 17;
                        break l1;
                    }
                    break;
                case 2004734276:
                    if (className.equals(decodeString(543, '\u4129', 23).intern())) {
                        caseIndex = 29;
                        break l1;
                    }
                    break;
                case 2041573826:
                    if (className.equals(decodeString(60, '\0', 28).intern())) {
                        caseIndex = 3;
                        break l1;
                    }
                    break;
                default:
                    break;
            }
            caseIndex = -1;
        }
        switch (caseIndex) {
            case 0:
            case 1:
                return TJAdUnitActivity.class;
            case 2:
            case 3:
                return TJContentActivity.class;
            case 4:
                return TJPlacementData.class;
            case 5:
            case 6:
                return ActionHandler.class;
            case 7:
            case 8:
                return Browser.class;
            case 9:
            case 10:
                return MraidView.class;
            case 11:
            case 12:
                return TJWebView.class;
            case 13:
                return TJAdUnit.class;
            case 14:
                return TJPlacementListener.class;
            case 15:
                return TJVideoListener.class;
            case 16:
                return TJAdUnit.TJAdUnitWebViewListener.class;
            case 17:
                return TJAdUnit.TJAdUnitVideoListener.class;
            case 18:
                return TJPlacementVideoListener.class;
            case 19:
                return TJAdUnitJSBridge.class;
            case 20:
                return TJCurrency.class;
            case 21:
                return TJPlacement.class;
            case 22:
                return TJActionRequest.class;
            case 23:
                return TJAwardCurrencyListener.class;
            case 24:
                return PlacementBridge.class;
            case 25:
            case 26:
                return TJSplitWebView.class;
            case 27:
                return VideoBridge.class;
            case 28:
                return AdUnitWebViewBridge.class;
            case 29:
                return AdUnitVideoBridge.class;
            case 30:
                return PlacementVideoBridge.class;
            case 31:
                return ActionRequestBridge.class;
            case 32:
                return AwardCurrencyBridge.class;
            default:
                {
                    int shifted = flowState + 13;
                    flowCounter = shifted % 128;
                    int shiftParity = shifted % 2;
                    return null;
                }
        }
    }

    @Override
    public final String fallbackOutput() {
        int next = flowState + 111;
        flowCounter = next % 128;
        int nextParity = next % 2;
        String version = Tapjoy.getVersion();
        int nextState = flowCounter + 87;
        flowState = nextState % 128;
        if ((nextState % 2 == 0 ? 38 : 65) != 38) {
            return version;
        }
        try {
            int ignored = 98 / 0;
            return version;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    // Handlers keyed by encoded method name.
    @Override
    final Map<String, NativeBridge.BridgeFunction> createHandlers() {
        Map<String, NativeBridge.BridgeFunction> map = new HashMap<>();
        TapjoyBridge self = this;

        map.put(decodeString(634, '\ub46a', 16).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> list, EventListener eventListener) {
                return TapjoyBridge.placementDataName((TJPlacementData) list.get(0));
            }
        });

        map.put(decodeString(650, '\0', 6).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> list, EventListener eventListener) {
                return TapjoyBridge.placementDataUrl((TJPlacementData) list.get(0));
            }
        });

        map.put(decodeString(656, '\0', 15).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> list, EventListener eventListener) {
                return TapjoyBridge.placementDataHttpResponse((TJPlacementData) list.get(0));
            }
        });

        map.put(decodeString(671, '\u7956', 7).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> list, EventListener eventListener) {
                return TapjoyBridge.placementName((TJPlacement) list.get(0));
            }
        });

        map.put(decodeString(678, '\0', 11).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> list, EventListener eventListener) {
                return TapjoyBridge.placementListener((TJPlacement) list.get(0));
            }
        });

        map.put(decodeString(689, '\0', 16).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> list, EventListener eventListener) {
                return TapjoyBridge.placementVideoListener((TJPlacement) list.get(0));
            }
        });

        map.put(decodeString(705, '\u4e75', 16).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> list, EventListener eventListener) {
                TapjoyBridge.setPlacementVideoListener((TJPlacement) list.get(0), (TJPlacementVideoListener) list.get(1));
                return null;
            }
        });

        map.put(decodeString(721, '\u2b51', 10).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> list, EventListener eventListener) {
                return TapjoyBridge.splitWebViewLastUrl((TJSplitWebView) list.get(0));
            }
        });

        map.put(decodeString(731, '\0', 27).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> list, EventListener eventListener) {
                return TapjoyBridge.newPlacementBridge(self, (TJPlacementListener) list.get(0), eventListener);
            }
        });

        map.put(decodeString(758, '\0', 23).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> list, EventListener eventListener) {
                return TapjoyBridge.newVideoBridge(self, (TJVideoListener) list.get(0), eventListener);
            }
        });

        map.put(decodeString(781, '\u796c', 31).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> list, EventListener eventListener) {
                return TapjoyBridge.newAdUnitWebViewBridge(self, (TJAdUnit.TJAdUnitWebViewListener) list.get(0), eventListener);
            }
        });

        map.put(decodeString(812, '\0', 29).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> list, EventListener eventListener) {
                return TapjoyBridge.newAdUnitVideoBridge(self, (TJAdUnit.TJAdUnitVideoListener) list.get(0), eventListener);
            }
        });

        map.put(decodeString(841, '\0', 32).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> list, EventListener eventListener) {
                return TapjoyBridge.newPlacementVideoBridge(self, (TJPlacementVideoListener) list.get(0), eventListener);
            }
        });

        map.put(decodeString(873, '\u3cb0', 23).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> list, EventListener eventListener) {
                return TapjoyBridge.newActionRequestBridge(self, (TJActionRequest) list.get(0), eventListener);
            }
        });

        map.put(decodeString(896, '\0', 31).intern(), new NativeBridge.BridgeFunction() {
            @Override
            public final Object handle(List<Object> list, EventListener eventListener) {
                return TapjoyBridge.newAwardCurrencyBridge(self, (TJAwardCurrencyListener) list.get(0), eventListener);
            }
        });
        int next = flowState + 19;
        flowCounter = next % 128;
        if ((next % 2 != 0 ? 46 : 88) != 88) {
            try {
                ((TapjoyBridge) null).superHashCode();
                return map;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return map;
    }

    static String placementDataName(TJPlacementData data) {
        int next = flowCounter + 77;
        flowState = next % 128;
        int nextParity = next % 2;
        String placementName = data.getPlacementName();
        int nextState = flowState + 103;
        flowCounter = nextState % 128;
        int nextStateParity = nextState % 2;
        return placementName;
    }

    static String placementDataUrl(TJPlacementData data) {
        int next = flowCounter + 59;
        flowState = next % 128;
        int nextParity = next % 2;
        String url = data.getUrl();
        int nextState = flowCounter + 27;
        flowState = nextState % 128;
        int nextStateParity = nextState % 2;
        return url;
    }

    static String placementDataHttpResponse(TJPlacementData data) {
        int next = flowCounter + 47;
        flowState = next % 128;
        int nextParity = next % 2;
        String httpResponse = data.getHttpResponse();
        int nextState = flowCounter + 69;
        flowState = nextState % 128;
        int nextStateParity = nextState % 2;
        return httpResponse;
    }

    static String placementName(TJPlacement placement) {
        int next = flowState + 67;
        flowCounter = next % 128;
        int choice = next % 2 != 0 ? 42 : 49;
        String name = placement.getName();
        if (choice == 42) {
            try {
                int ignored = 67 / 0;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return name;
    }

    static TJPlacementListener placementListener(TJPlacement placement) {
        int next = flowState + 99;
        flowCounter = next % 128;
        int nextParity = next % 2;
        TJPlacementListener listener = placement.getListener();
        int nextState = flowCounter + 33;
        flowState = nextState % 128;
        if ((nextState % 2 == 0 ? 47 : 41) != 41) {
            try {
                int length = ((Object[]) null).length;
                return listener;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return listener;
    }

    static TJPlacementVideoListener placementVideoListener(TJPlacement placement) {
        int next = flowState + 79;
        flowCounter = next % 128;
        int choice = next % 2 != 0 ? 93 : 19;
        TJPlacementVideoListener videoListener = placement.getVideoListener();
        if (choice != 19) {
            try {
                int ignored = 36 / 0;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        int nextState = flowCounter + 67;
        flowState = nextState % 128;
        if ((nextState % 2 == 0 ? 21 : 75) != 21) {
            return videoListener;
        }
        try {
            int length = ((Object[]) null).length;
            return videoListener;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    static void setPlacementVideoListener(TJPlacement placement, TJPlacementVideoListener listener) {
        int next = flowState + 19;
        flowCounter = next % 128;
        int choice = next % 2 != 0 ? 0 : 1;
        placement.setVideoListener(listener);
        if (choice != 1) {
            try {
                int ignored = 16 / 0;
            } catch (Throwable e1) {
                throw e1;
            }
        }
    }

    static String splitWebViewLastUrl(TJSplitWebView view) {
        int next = flowState + 65;
        flowCounter = next % 128;
        int nextParity = next % 2;
        String lastUrl = view.getLastUrl();
        int nextState = flowCounter + 71;
        flowState = nextState % 128;
        if ((nextState % 2 == 0 ? 1 : 0) != 1) {
            return lastUrl;
        }
        try {
            int length = ((Object[]) null).length;
            return lastUrl;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    static PlacementBridge newPlacementBridge(TapjoyBridge outer, TJPlacementListener listener, EventListener callback) {
        PlacementBridge bridge = outer.new PlacementBridge(listener, callback);
        int next = flowState + 59;
        flowCounter = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            try {
                ((TapjoyBridge) null).superHashCode();
                return bridge;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return bridge;
    }

    static VideoBridge newVideoBridge(TapjoyBridge outer, TJVideoListener listener, EventListener callback) {
        VideoBridge bridge = outer.new VideoBridge(listener, callback);
        int next = flowState + 57;
        flowCounter = next % 128;
        int nextParity = next % 2;
        return bridge;
    }

    static AdUnitWebViewBridge newAdUnitWebViewBridge(TapjoyBridge outer, TJAdUnit.TJAdUnitWebViewListener listener, EventListener callback) {
        AdUnitWebViewBridge bridge = outer.new AdUnitWebViewBridge(listener, callback);
        int next = flowCounter + 101;
        flowState = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            try {
                int ignored = 28 / 0;
                return bridge;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return bridge;
    }

    static AdUnitVideoBridge newAdUnitVideoBridge(TapjoyBridge outer, TJAdUnit.TJAdUnitVideoListener listener, EventListener callback) {
        AdUnitVideoBridge bridge = outer.new AdUnitVideoBridge(listener, callback);
        int next = flowState + 35;
        flowCounter = next % 128;
        if ((next % 2 != 0 ? 31 : 37) != 31) {
            return bridge;
        }
        try {
            int ignored = 10 / 0;
            return bridge;
        } catch (Throwable e2) {
            throw e2;
        }
    }

    static PlacementVideoBridge newPlacementVideoBridge(TapjoyBridge outer, TJPlacementVideoListener listener, EventListener callback) {
        PlacementVideoBridge bridge = outer.new PlacementVideoBridge(listener, callback);
        int next = flowState + 43;
        flowCounter = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            return bridge;
        }
        try {
            int ignored = 94 / 0;
            return bridge;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    static ActionRequestBridge newActionRequestBridge(TapjoyBridge outer, TJActionRequest request, EventListener callback) {
        ActionRequestBridge bridge = outer.new ActionRequestBridge(request, callback);
        int next = flowState + 11;
        flowCounter = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            try {
                ((TapjoyBridge) null).superHashCode();
                return bridge;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return bridge;
    }

    static AwardCurrencyBridge newAwardCurrencyBridge(TapjoyBridge outer, TJAwardCurrencyListener listener, EventListener callback) {
        AwardCurrencyBridge bridge = outer.new AwardCurrencyBridge(listener, callback);
        int next = flowState + 91;
        flowCounter = next % 128;
        int nextParity = next % 2;
        return bridge;
    }

    // Decodes a slice of the encoded string table.
    private static String decodeString(int offset, char key, int length) {
        int next = flowCounter + 49;
        flowState = next % 128;
        int nextParity = next % 2;
        char[] chars = new char[length];
        for (int index = 0; (index < length ? 61 : 7) == 61; index++) {
            int shifted = flowCounter + 113;
            flowState = shifted % 128;
            int shiftParity = shifted % 2;
            chars[index] = (char) (int) (stringTable[offset + index] ^ index * stringKey ^ key);
        }
        return new String(chars);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Reports each callback, then passes it on to the wrapped listener.
    class AwardCurrencyBridge implements Caller, TJAwardCurrencyListener {
        private static int flowState = 1;
        private static int flowCounter;
        private static char keyChar = '\u0005';
        private static char[] stringTable = {};
        private TapjoyBridge outer = TapjoyBridge.this;
        private TJAwardCurrencyListener listener;
        private EventListener callback;

        public AwardCurrencyBridge(TJAwardCurrencyListener listener, EventListener callback) {
            this.listener = listener;
            this.callback = callback;
        }

        @Override
        public void onAwardCurrencyResponse(String currency, int amount) {
            int next = flowCounter + 13;
            flowState = next % 128;
            int nextParity = next % 2;
            outer.invokeScript(this, callback,
                    decodeChars(47,
                    "",
                    (byte) 50).intern(), currency, Integer.valueOf(amount));
            if ((listener != null ? 1 : 0) != 0) {
                int nextState = flowState + 103;
                flowCounter = nextState % 128;
                int nextStateParity = nextState % 2;
                listener.onAwardCurrencyResponse(currency, amount);
            }
        }

        @Override
        public void onAwardCurrencyResponseFailure(String text) {
            int next = flowState + 33;
            flowCounter = next % 128;
            if ((next % 2 != 0 ? 0 : 1) != 0) {
                outer.invokeScript(this, callback,
                        decodeChars(54,
                        "",
                        (byte) 103).intern(), text);
                if ((listener != null ? 38 : 2) == 2) {
                    return;
                }
            } else {
                outer.invokeScript(this, callback,
                        decodeChars(28,
                        "",
                        (byte) 94).intern(), text);
                if (listener == null) {
                    return;
                }
            }
            listener.onAwardCurrencyResponseFailure(text);
            int nextState = flowState + 103;
            flowCounter = nextState % 128;
            int nextStateParity = nextState % 2;
        }

        @Override
        public final Object getListener() {
            int next = flowState + 27;
            flowCounter = next % 128;
            TJAwardCurrencyListener current;
            if ((next % 2 != 0 ? 87 : 23) != 87) {
                current = listener;
            } else {
                current = listener;
                try {
                    ((AwardCurrencyBridge) null).superHashCode();
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            int nextState = flowCounter + 113;
            flowState = nextState % 128;
            int nextStateParity = nextState % 2;
            return current;
        }

        private static String decodeChars(int length, String text, byte shift) {
            int next = flowCounter + 55;
            flowState = next % 128;
            int nextParity = next % 2;
            Object source;
            if (text != null) {
                int nextState = flowState + 17;
                flowCounter = nextState % 128;
                if (nextState % 2 != 0) {
                    source = text.toCharArray();
                    try {
                        int ignored = 16 / 0;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                } else {
                    source = text.toCharArray();
                }
                int nextCounter = flowState + 59;
                flowCounter = nextCounter % 128;
                int nextCounterParity = nextCounter % 2;
            } else {
                source = text;
            }
            char[] chars = (char[]) source;
            char[] table = stringTable;
            char key = keyChar;
            char[] result = new char[length];
            if (length % 2 != 0) {
                int nextState = flowState + 95;
                flowCounter = nextState % 128;
                int nextStateParity = nextState % 2;
                length--;
                result[length] = (char) (chars[length] - shift);
            }
            if (length > 1) {
                int nextState = flowState + 13;
                flowCounter = nextState % 128;
                int nextStateParity = nextState % 2;
                for (int index = 0; (index < length ? 57 : 68) != 68; index += 2) {
                    int shifted = flowCounter + 79;
                    flowState = shifted % 128;
                    char c1;
                    char c2;
                    if ((shifted % 2 == 0 ? 64 : 47) != 47) {
                        c1 = chars[index];
                        c2 = chars[index << 0];
                        if ((c1 == c2 ? 55 : 75) == 55) {
                            result[index] = (char) (c1 - shift);
                            result[index + 1] = (char) (c2 - shift);
                            continue;
                        }
                    } else {
                        c1 = chars[index];
                        c2 = chars[index + 1];
                        if ((c1 == c2 ? 1 : 0) != 0) {
                            result[index] = (char) (c1 - shift);
                            result[index + 1] = (char) (c2 - shift);
                            continue;
                        }
                    }
                    int row1 = IndexMath.divide(c1, key);
                    int rem1 = IndexMath.remainder(c1, key);
                    int row2 = IndexMath.divide(c2, key);
                    int rem2 = IndexMath.remainder(c2, key);
                    if ((rem1 == rem2 ? 30 : 59) != 30) {
                        if (row1 == row2) {
                            int prev1 = IndexMath.previousIndex(rem1, key);
                            int prev2 = IndexMath.previousIndex(rem2, key);
                            int lin1 = IndexMath.linearIndex(row1, prev1, key);
                            int lin2 = IndexMath.linearIndex(row2, prev2, key);
                            result[index] = table[lin1];
                            result[index + 1] = table[lin2];
                        } else {
                            int lin1 = IndexMath.linearIndex(row1, rem2, key);
                            int lin2 = IndexMath.linearIndex(row2, rem1, key);
                            result[index] = table[lin1];
                            result[index + 1] = table[lin2];
                        }
                    } else {
                        int prev1 = IndexMath.previousIndex(row1, key);
                        int prev2 = IndexMath.previousIndex(row2, key);
                        int lin1 = IndexMath.linearIndex(prev1, rem1, key);
                        int lin2 = IndexMath.linearIndex(prev2, rem2, key);
                        result[index] = table[lin1];
                        result[index + 1] = table[lin2];
                    }
                }
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Reports each call, then passes it on to the wrapped request.
    class ActionRequestBridge implements Caller, TJActionRequest {
        private static int flowState = 1;
        private static int flowCounter;
        private static short[] shortTable;
        private static byte[] byteTable = {};
        private static int keyInt = -111678756;
        private static int mask = 31;
        private static int offset = -1840174044;
        private TapjoyBridge outer = TapjoyBridge.this;
        private TJActionRequest request;
        private EventListener callback;

        public ActionRequestBridge(TJActionRequest request, EventListener callback) {
            this.request = request;
            this.callback = callback;
        }

        @Override
        public String getRequestId() {
            int next = flowCounter + 107;
            flowState = next % 128;
            int nextParity = next % 2;
            int one = 1;
            l1: {
                if ((nextParity == 0 ? 0 : 1) != 1) {
                    outer.invokeScript(this, callback, decodeBytes(111678840, 95, (short) 0, 1840174044, (byte) 118).intern(), new Object[1]);
                    if ((request == null ? 0 : one) == 0) {
                        break l1;
                    }
                } else {
                    outer.invokeScript(this, callback, decodeBytes(111678840, -3, (short) 0, 1840174044, (byte) 74).intern());
                    if (request == null) {
                        break l1;
                    }
                }
                String requestId = request.getRequestId();
                int nextState = flowCounter + 69;
                flowState = nextState % 128;
                if (nextState % 2 == 0) {
                    try {
                        int ignored = 68 / 0;
                        return requestId;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
                return requestId;
            }
            int nextState = flowCounter + 11;
            flowState = nextState % 128;
            if (nextState % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                    return null;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return null;
        }

        @Override
        public String getToken() {
            int next = flowState + 73;
            flowCounter = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 0) {
                outer.invokeScript(this, callback, decodeBytes(111678840, 78, (short) 0, 1840174071, (byte) 12).intern());
                if ((request != null ? 16 : 39) == 39) {
                    return null;
                }
            } else {
                outer.invokeScript(this, callback, decodeBytes(111678840, -7, (short) 0, 1840174071, (byte) -2).intern());
                if (request == null) {
                    return null;
                }
            }
            int nextState = flowCounter + 3;
            flowState = nextState % 128;
            int nextStateParity = nextState % 2;
            return request.getToken();
        }

        @Override
        public void completed() {
            int next = flowCounter + 105;
            flowState = next % 128;
            int choice = next % 2 == 0 ? 73 : 68;
            int zero = 0;
            if (choice != 73) {
                outer.invokeScript(this, callback, decodeBytes(111678840, -6, (short) 0, 1840174094, (byte) -78).intern());
                if ((request != null ? 1 : zero) != 1) {
                    return;
                }
            } else {
                outer.invokeScript(this, callback, decodeBytes(111678840, 15, (short) 0, 1840174094, (byte) 15).intern(), new Object[1]);
                if (request == null) {
                    return;
                }
            }
            request.completed();
            int nextState = flowCounter + 43;
            flowState = nextState % 128;
            if (nextState % 2 == 0) {}
        }

        @Override
        public void cancelled() {
            int next = flowState + 37;
            flowCounter = next % 128;
            int nextParity = next % 2;
            outer.invokeScript(this, callback, decodeBytes(111678840, -6, (short) 0, 1840174118, (byte) 62).intern());
            TJActionRequest current = request;
            int one = 1;
            if ((current != null ? 1 : 0) == 1) {
                int nextState = flowCounter + 103;
                flowState = nextState % 128;
                int check = nextState % 2 != 0 ? 0 : one;
                request.cancelled();
                if (check != 0) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
            }
        }

        @Override
        public final Object getListener() {
            int next = flowState + 83;
            flowCounter = next % 128;
            int nextParity = next % 2;
            TJActionRequest current = request;
            int nextState = flowState + 69;
            flowCounter = nextState % 128;
            int nextStateParity = nextState % 2;
            return current;
        }

        private static String decodeBytes(int base, int delta, short shortKey, int position, byte byteKey) {
            StringBuilder builder = new StringBuilder();
            int count = delta + mask;
            int zero = 0;
            int one = 1;
            int flag;
            if ((count == -1 ? 58 : 66) != 66) {
                int nextState = flowState + 67;
                flowCounter = nextState % 128;
                if (nextState % 2 != 0) {}
                flag = 1;
            } else {
                flag = 0;
            }
            if ((flag != 0 ? 34 : 98) == 34) {
                if ((byteTable != null ? 1 : 0) != 0) {
                    int nextState = flowCounter + 107;
                    flowState = nextState % 128;
                    int nextStateParity = nextState % 2;
                    count = (byte) (byteTable[offset + position] + mask);
                } else {
                    count = (short) (shortTable[offset + position] + mask);
                }
            }
            if (count > 0) {
                int idx = position + count - 2 + offset + (flag != 0 ? 1 : zero);
                char ch = (char) (base + keyInt);
                builder.append(ch);
                while (one < count) {
                    byte[] bytes = byteTable;
                    int nextIdx;
                    short delta2;
                    if (bytes != null) {
                        nextIdx = idx - 1;
                        delta2 = (byte) (bytes[idx] + shortKey);
                    } else {
                        short[] shorts = shortTable;
                        nextIdx = idx - 1;
                        delta2 = (short) (shorts[idx] + shortKey);
                    }
                    ch += delta2 ^ byteKey;
                    idx = nextIdx;
                    builder.append(ch);
                    one++;
                    int nextState = flowCounter + 51;
                    flowState = nextState % 128;
                    int nextStateParity = nextState % 2;
                }
            }
            return builder.toString();
        }
    }

    // Reports each callback, then passes it on to the wrapped listener.
    class PlacementVideoBridge implements Caller, TJPlacementVideoListener {
        private static int flowState;
        private static int flowCounter = 1;
        private static char keyChar = '\u0005';
        private static char[] stringTable = {};
        private TapjoyBridge outer = TapjoyBridge.this;
        private TJPlacementVideoListener listener;
        private EventListener callback;

        public PlacementVideoBridge(TJPlacementVideoListener listener, EventListener callback) {
            this.listener = listener;
            this.callback = callback;
        }

        @Override
        public void onVideoStart(TJPlacement placement) {
            int next = flowState + 73;
            flowCounter = next % 128;
            int nextParity = next % 2;
            outer.invokeScript(this, callback,
                    decodeVideoChars(37,
                    "",
                    (byte) 120).intern(), placement);
            if ((listener != null ? 0 : 1) == 0) {
                listener.onVideoStart(placement);
                int nextState = flowCounter + 25;
                flowState = nextState % 128;
                if (nextState % 2 != 0) {}
            }
        }

        @Override
        public void onVideoError(TJPlacement placement, String text) {
            int next = flowCounter + 57;
            flowState = next % 128;
            int nextParity = next % 2;
            outer.invokeScript(this, callback,
                    decodeVideoChars(37,
                    "",
                    (byte) 26).intern(), placement, text);
            if ((listener != null ? 77 : 23) != 23) {
                listener.onVideoError(placement, text);
            }
            int nextState = flowCounter + 29;
            flowState = nextState % 128;
            int nextStateParity = nextState % 2;
        }

        @Override
        public void onVideoComplete(TJPlacement placement) {
            outer.invokeScript(this, callback,
                    decodeVideoChars(40,
                    "",
                    (byte) 2).intern(), placement);
            if ((listener != null ? 1 : 0) == 1) {
                int next = flowState + 107;
                flowCounter = next % 128;
                if ((next % 2 == 0 ? 75 : 12) != 75) {
                    listener.onVideoComplete(placement);
                } else {
                    listener.onVideoComplete(placement);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
                int nextState = flowCounter + 47;
                flowState = nextState % 128;
                int nextStateParity = nextState % 2;
            }
        }

        @Override
        public final Object getListener() {
            int next = flowCounter + 59;
            flowState = next % 128;
            int nextParity = next % 2;
            TJPlacementVideoListener current = listener;
            int nextState = flowState + 111;
            flowCounter = nextState % 128;
            int nextStateParity = nextState % 2;
            return current;
        }

        private static String decodeVideoChars(int length, String text, byte shift) {
            Object source = text;
            int next = flowState + 23;
            flowCounter = next % 128;
            if (next % 2 == 0) {
                try {
                    ((PlacementVideoBridge) null).superHashCode();
                } catch (Throwable e1) {
                    throw e1;
                }
                if (text != null) {
                    source = text.toCharArray();
                }
            } else if ((text != null ? 21 : 89) == 21) {
                source = text.toCharArray();
            }
            char[] chars = (char[]) source;
            char[] table = stringTable;
            char key = keyChar;
            char[] result = new char[length];
            if (length % 2 != 0) {
                int nextState = flowCounter + 33;
                flowState = nextState % 128;
                int nextStateParity = nextState % 2;
                length--;
                result[length] = (char) (chars[length] - shift);
            }
            if ((length > 1 ? 79 : 8) != 8) {
                int nextState = flowState + 91;
                flowCounter = nextState % 128;
                int nextStateParity = nextState % 2;
                int index = 0;
                while (index < length) {
                    int shifted = flowState + 21;
                    flowCounter = shifted % 128;
                    l1: {
                        char c2;
                        char c3;
                        if (shifted % 2 == 0) {
                            c2 = chars[index];
                            c3 = chars[index << 1];
                            if (c2 == c3) {
                                result[index] = (char) (c2 - shift);
                                result[index + 1] = (char) (c3 - shift);
                                break l1;
                            }
                        } else {
                            c2 = chars[index];
                            c3 = chars[index + 1];
                            if (c2 == c3) {
                                result[index] = (char) (c2 - shift);
                                result[index + 1] = (char) (c3 - shift);
                                break l1;
                            }
                        }
                        int row1 = IndexMath.divide(c2, key);
                        int col1 = IndexMath.remainder(c2, key);
                        int row2 = IndexMath.divide(c3, key);
                        int col2 = IndexMath.remainder(c3, key);
                        if (col1 == col2) {
                            int nextIdx = flowCounter + 111;
                            flowState = nextIdx % 128;
                            int nextIdxParity = nextIdx % 2;
                            int prev1 = IndexMath.previousIndex(row1, key);
                            int prev2 = IndexMath.previousIndex(row2, key);
                            int lin1 = IndexMath.linearIndex(prev1, col1, key);
                            int lin2 = IndexMath.linearIndex(prev2, col2, key);
                            result[index] = table[lin1];
                            result[index + 1] = table[lin2];
                        } else if ((row1 == row2 ? 80 : 44) != 80) {
                            int lin1 = IndexMath.linearIndex(row1, col2, key);
                            int lin2 = IndexMath.linearIndex(row2, col1, key);
                            result[index] = table[lin1];
                            result[index + 1] = table[lin2];
                        } else {
                            int nextIdx = flowState + 47;
                            flowCounter = nextIdx % 128;
                            int nextIdxParity = nextIdx % 2;
                            int prev1 = IndexMath.previousIndex(col1, key);
                            int prev2 = IndexMath.previousIndex(col2, key);
                            int lin1 = IndexMath.linearIndex(row1, prev1, key);
                            int lin2 = IndexMath.linearIndex(row2, prev2, key);
                            result[index] = table[lin1];
                            result[index + 1] = table[lin2];
                        }
                    }
                    index += 2;
                    int nextState2 = flowCounter + 21;
                    flowState = nextState2 % 128;
                    int nextState2Parity = nextState2 % 2;
                }
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Reports each callback, then passes it on to the wrapped listener.
    class AdUnitVideoBridge implements Caller, TJAdUnit.TJAdUnitVideoListener {
        private static int flowCounter;
        private static int flowState = 1;
        private static int keyInt = 264;
        private static char[] charTable = {};
        private static boolean flagA = true;
        private static boolean flagB = true;
        private TapjoyBridge outer = TapjoyBridge.this;
        private TJAdUnit.TJAdUnitVideoListener listener;
        private EventListener callback;

        public AdUnitVideoBridge(TJAdUnit.TJAdUnitVideoListener listener, EventListener callback) {
            this.listener = listener;
            this.callback = callback;
        }

        @Override
        public void onVideoStart() {
            int next = flowCounter + 107;
            flowState = next % 128;
            int nextParity = next % 2;
            TapjoyBridge tapjoy = outer;
            EventListener eventListener = callback;
            String s = decodeAdUnitString(null, 127, null,
                    "")
                    .intern();
            int zero = 0;
            tapjoy.invokeScript(this, eventListener, s);
            if ((listener != null ? 56 : 95) != 95) {
                int nextState = flowState + 77;
                flowCounter = nextState % 128;
                int check = nextState % 2 != 0 ? 1 : zero;
                listener.onVideoStart();
                if (check != 0) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
            }
        }

        @Override
        public void onVideoCompleted() {
            int next = flowCounter + 37;
            flowState = next % 128;
            int nextParity = next % 2;
            outer.invokeScript(this, callback,
                    decodeAdUnitString(null, 127, null,
                    "")
                    .intern());
            if ((listener != null ? 73 : 15) != 15) {
                int nextState = flowCounter + 39;
                flowState = nextState % 128;
                int nextStateParity = nextState % 2;
                listener.onVideoCompleted();
            }
        }

        @Override
        public void onVideoError(String text) {
            int next = flowCounter + 85;
            flowState = next % 128;
            if ((next % 2 == 0 ? 88 : 39) != 88) {
                outer.invokeScript(this, callback,
                        decodeAdUnitString(null, 127, null,
                        "")
                        .intern(), text);
                if ((listener != null ? 68 : 12) != 68) {
                    int nextState = flowCounter + 21;
                    flowState = nextState % 128;
                    int nextStateParity = nextState % 2;
                    return;
                }
            } else {
                TapjoyBridge tapjoy = outer;
                EventListener eventListener = callback;
                String s1 = decodeAdUnitString(null, 15, null,
                        "")
                        .intern();
                Object[] args = new Object[0];
                args[0] = text;
                tapjoy.invokeScript(this, eventListener, s1, args);
                if ((listener != null ? 45 : 4) == 4) {
                    int nextState = flowCounter + 21;
                    flowState = nextState % 128;
                    int nextStateParity = nextState % 2;
                    return;
                }
            }
            int nextState = flowState + 7;
            flowCounter = nextState % 128;
            int nextStateParity = nextState % 2;
            listener.onVideoError(text);
            int nextState2 = flowCounter + 21;
            flowState = nextState2 % 128;
            int nextState2Parity = nextState2 % 2;
        }

        @Override
        public final Object getListener() {
            int next = flowState + 85;
            flowCounter = next % 128;
            TJAdUnit.TJAdUnitVideoListener current;
            if ((next % 2 != 0 ? 0 : 1) != 1) {
                current = listener;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e1) {
                    throw e1;
                }
            } else {
                current = listener;
            }
            return current;
        }

        private static String decodeAdUnitString(String text, int offset, int[] indices, String fallback) {
            Object bytesSource = fallback;
            Object charSource = text;
            if ((fallback != null ? 12 : 8) == 12) {
                int nextState = flowState + 103;
                flowCounter = nextState % 128;
                int nextStateParity = nextState % 2;
                try {
                    bytesSource = fallback.getBytes("");
                } catch (UnsupportedEncodingException failure) {
                    throw rethrow(failure);
                }
                int nextState2 = flowState + 97;
                flowCounter = nextState2 % 128;
                int nextState2Parity = nextState2 % 2;
            }
            byte[] bytes = (byte[]) bytesSource;
            int index = 0;
            if ((text != null ? 84 : 91) != 91) {
                int nextState = flowCounter + 73;
                flowState = nextState % 128;
                if ((nextState % 2 == 0 ? 0 : 1) != 0) {
                    charSource = text.toCharArray();
                } else {
                    charSource = text.toCharArray();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
            }
            char[] chars = (char[]) charSource;
            char[] table = charTable;
            int shift = keyInt;
            boolean useBytes = flagB;
            int fallbackFlag = 35;
            if (useBytes) {
                int length = bytes.length;
                char[] result = new char[length];
                while (index < length) {
                    result[index] = (char) (table[bytes[length - 1 - index] + offset] - shift);
                    index++;
                    int nextState = flowState + 35;
                    flowCounter = nextState % 128;
                    int nextStateParity = nextState % 2;
                }
                String decoded = new String(result);
                int nextState = flowCounter + 1;
                flowState = nextState % 128;
                int nextStateParity = nextState % 2;
                return decoded;
            }
            if ((!flagA ? 33 : fallbackFlag) != 33) {
                int length = chars.length;
                char[] result = new char[length];
                for (int charIndex = 0; (charIndex < length ? 0 : 1) == 0; charIndex++) {
                    result[charIndex] = (char) (table[chars[length - 1 - charIndex] - offset] - shift);
                }
                return new String(result);
            }
            int length = indices.length;
            char[] result = new char[length];
            for (int charIndex = 0; (charIndex < length ? 0 : 1) == 0; charIndex++) {
                result[charIndex] = (char) (table[indices[length - 1 - charIndex] - offset] - shift);
            }
            return new String(result);
        }
    }

    // Reports each callback, then passes it on to the wrapped listener.
    class AdUnitWebViewBridge implements Caller, TJAdUnit.TJAdUnitWebViewListener {
        private static int flowState;
        private static char keyCharA = '\uab62';
        private static char keyCharB = '\u4a69';
        private static int flowCounter = 1;
        private static char keyCharC = '\u6931';
        private static char keyCharD = '\u51a1';
        private TapjoyBridge outer = TapjoyBridge.this;
        private TJAdUnit.TJAdUnitWebViewListener listener;
        private EventListener callback;

        public AdUnitWebViewBridge(TJAdUnit.TJAdUnitWebViewListener listener, EventListener callback) {
            this.listener = listener;
            this.callback = callback;
        }

        @Override
        public void onContentReady() {
            int next = flowState + 29;
            flowCounter = next % 128;
            int nextParity = next % 2;
            outer.invokeScript(this, callback,
                    decodeWebViewString("")
                    .intern());
            if ((listener != null ? 1 : 0) != 0) {
                listener.onContentReady();
                int nextState = flowCounter + 17;
                flowState = nextState % 128;
                int nextStateParity = nextState % 2;
            }
        }

        @Override
        public void onClosed() {
            int next = flowState + 119;
            flowCounter = next % 128;
            int nextParity = next % 2;
            outer.invokeScript(this, callback,
                    decodeWebViewString("")
                    .intern());
            if ((listener == null ? 1 : 0) != 1) {
                int nextState = flowState + 85;
                flowCounter = nextState % 128;
                int nextStateParity = nextState % 2;
                listener.onClosed();
            }
        }

        @Override
        public final Object getListener() {
            int next = flowState + 13;
            flowCounter = next % 128;
            int choice = next % 2 == 0 ? 11 : 18;
            int zero = 0;
            TJAdUnit.TJAdUnitWebViewListener current;
            if (choice != 18) {
                current = listener;
                try {
                    int ignored = 8 / 0;
                } catch (Throwable e1) {
                    throw e1;
                }
            } else {
                current = listener;
            }
            int nextState = flowState + 21;
            flowCounter = nextState % 128;
            if ((nextState % 2 != 0 ? 1 : zero) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return current;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return current;
        }

        private static String decodeWebViewString(String text) {
            char[] chars = (char[]) ((text != null ? 15 : 30) != 30 ? text.toCharArray() : text);
            char[] result = new char[chars.length];
            char[] pair = new char[2];
            int nextState = flowCounter + 15;
            flowState = nextState % 128;
            int nextStateParity = nextState % 2;
            int index = 0;
            while ((index < chars.length ? 0 : 1) != 1) {
                int next = flowCounter + 103;
                flowState = next % 128;
                int nextParity = next % 2;
                pair[0] = chars[index];
                int second = index + 1;
                pair[1] = chars[second];
                CharPairCipher.transform(pair, keyCharD, keyCharC, keyCharA, keyCharB);
                result[index] = pair[0];
                result[second] = pair[1];
                index += 2;
                int nextCounter = flowCounter + 119;
                flowState = nextCounter % 128;
                int nextCounterParity = nextCounter % 2;
            }
            char c1 = result[0];
            return new String(result, 1, c1);
        }
    }

    // Reports each callback, then passes it on to the wrapped listener.
    class VideoBridge implements Caller, TJVideoListener {
        private static int flowCounter = 1;
        private static int flowState;
        private static long stringKey = -3348922504048585395L;
        private TapjoyBridge outer = TapjoyBridge.this;
        private TJVideoListener listener;
        private EventListener callback;

        public VideoBridge(TJVideoListener listener, EventListener callback) {
            this.listener = listener;
            this.callback = callback;
        }

        @Override
        public void onVideoStart() {
            int next = flowCounter + 45;
            flowState = next % 128;
            int choice = next % 2 != 0 ? 93 : 44;
            int zero = 0;
            if (choice != 93) {
                outer.invokeScript(this, callback,
                        decodeVideoString("")
                        .intern());
                if (listener == null) {
                    int nextState = flowCounter + 45;
                    flowState = nextState % 128;
                    int nextStateParity = nextState % 2;
                    return;
                }
            } else {
                outer.invokeScript(this, callback,
                        decodeVideoString("")
                        .intern());
                if ((listener != null ? 1 : zero) == 0) {
                    int nextState = flowCounter + 45;
                    flowState = nextState % 128;
                    int nextStateParity = nextState % 2;
                    return;
                }
            }
            listener.onVideoStart();
            int nextState = flowState + 105;
            flowCounter = nextState % 128;
            int nextStateParity = nextState % 2;
            int nextState2 = flowCounter + 45;
            flowState = nextState2 % 128;
            int nextState2Parity = nextState2 % 2;
        }

        @Override
        public void onVideoError(int code) {
            int next = flowState + 123;
            flowCounter = next % 128;
            int nextParity = next % 2;
            outer.invokeScript(this, callback,
                    decodeVideoString("")
                    .intern(), Integer.valueOf(code));
            if ((listener != null ? 0 : 1) == 0) {
                int nextState = flowCounter + 105;
                flowState = nextState % 128;
                int nextStateParity = nextState % 2;
                listener.onVideoError(code);
            }
        }

        @Override
        public void onVideoComplete() {
            int next = flowState + 79;
            flowCounter = next % 128;
            int nextParity = next % 2;
            int zero = 0;
            if (nextParity == 0) {
                outer.invokeScript(this, callback,
                        decodeVideoString("")
                        .intern());
                if ((listener == null ? 1 : zero) != 0) {
                    return;
                }
            } else {
                outer.invokeScript(this, callback,
                        decodeVideoString("")
                        .intern());
                if (listener == null) {
                    return;
                }
            }
            int nextState = flowState + 87;
            flowCounter = nextState % 128;
            if ((nextState % 2 == 0 ? 24 : 72) != 24) {
                listener.onVideoComplete();
            } else {
                listener.onVideoComplete();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
        }

        @Override
        public final Object getListener() {
            int next = flowState + 69;
            flowCounter = next % 128;
            int nextParity = next % 2;
            TJVideoListener current = listener;
            int nextState = flowCounter + 41;
            flowState = nextState % 128;
            if ((nextState % 2 != 0 ? 0 : 1) != 1) {
                try {
                    int ignored = 94 / 0;
                    return current;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return current;
        }

        private static String decodeVideoString(String text) {
            Object source = text;
            if (text != null) {
                int next = flowState + 27;
                flowCounter = next % 128;
                int nextParity = next % 2;
                source = text.toCharArray();
            }
            char[] chars = (char[]) source;
            char first = chars[0];
            int length = chars.length;
            int index = 1;
            char[] result = new char[length - 1];
            int nextState = flowCounter + 15;
            flowState = nextState % 128;
            if (nextState % 2 != 0) {}
            for (; (index < chars.length ? 60 : 10) != 10; index++) {
                int next = flowCounter + 99;
                flowState = next % 128;
                int nextParity = next % 2;
                result[index - 1] = (char) (int) (chars[index] ^ index * first ^ stringKey);
            }
            return new String(result);
        }
    }

    // Reports each callback, then passes it on to the wrapped listener.
    class PlacementBridge implements Caller, TJPlacementListener {
        private static int flowState = 1;
        private static int flowCounter;
        private static char keyCharA = '\u75ca';
        private static char keyCharB = '\u14b1';
        private static char keyCharC = '\ud20d';
        private static char keyCharD = '\u3fec';
        private TapjoyBridge outer = TapjoyBridge.this;
        private TJPlacementListener listener;
        private EventListener callback;

        PlacementBridge(TJPlacementListener listener, EventListener callback) {
            this.listener = listener;
            this.callback = callback;
        }

        @Override
        public void onRequestSuccess(TJPlacement placement) {
            int next = flowCounter + 25;
            flowState = next % 128;
            int nextParity = next % 2;
            outer.invokeScript(this, callback,
                    decodePlacementString("")
                    .intern(), placement);
            if ((listener == null ? 1 : 0) != 1) {
                listener.onRequestSuccess(placement);
            }
            int nextState = flowCounter + 125;
            flowState = nextState % 128;
            int nextStateParity = nextState % 2;
        }

        @Override
        public void onRequestFailure(TJPlacement placement, TJError error) {
            outer.invokeScript(this, callback,
                    decodePlacementString("")
                    .intern(), placement, error);
            if ((listener != null ? 10 : 54) == 10) {
                int next = flowState + 121;
                flowCounter = next % 128;
                int nextParity = next % 2;
                listener.onRequestFailure(placement, error);
                int nextState = flowCounter + 1;
                flowState = nextState % 128;
                int nextStateParity = nextState % 2;
            }
        }

        @Override
        public void onContentReady(TJPlacement placement) {
            int next = flowCounter + 113;
            flowState = next % 128;
            int nextParity = next % 2;
            int zero = 0;
            l1: {
                if (nextParity == 0) {
                    outer.invokeScript(this, callback,
                            decodePlacementString("")
                            .intern(), placement);
                    if ((listener != null ? 39 : 71) != 39) {
                        break l1;
                    }
                } else {
                    outer.invokeScript(this, callback,
                            decodePlacementString("")
                            .intern(), placement);
                    if ((listener == null ? 1 : zero) != 0) {
                        break l1;
                    }
                }
                listener.onContentReady(placement);
                int nextState = flowState + 71;
                flowCounter = nextState % 128;
                int nextStateParity = nextState % 2;
            }
            int nextState = flowCounter + 53;
            flowState = nextState % 128;
            if ((nextState % 2 == 0 ? 29 : 25) != 29) {
                return;
            }
            try {
                ((PlacementBridge) null).superHashCode();
                return;
            } catch (Throwable e1) {
                throw e1;
            }
        }

        @Override
        public void onContentShow(TJPlacement placement) {
            int next = flowState + 103;
            flowCounter = next % 128;
            l1: {
                if ((next % 2 != 0 ? 1 : 0) != 1) {
                    outer.invokeScript(this, callback,
                            decodePlacementString("")
                            .intern(), placement);
                    if ((listener != null ? 16 : 80) == 80) {
                        break l1;
                    }
                } else {
                    TapjoyBridge tapjoy = outer;
                    EventListener eventListener = callback;
                    String s = decodePlacementString("")
                            .intern();
                    Object[] args = new Object[0];
                    args[1] = placement;
                    tapjoy.invokeScript(this, eventListener, s, args);
                    if (listener == null) {
                        break l1;
                    }
                }
                listener.onContentShow(placement);
                int nextState = flowCounter + 41;
                flowState = nextState % 128;
                int nextStateParity = nextState % 2;
            }
            int nextState = flowCounter + 45;
            flowState = nextState % 128;
            if ((nextState % 2 == 0 ? 86 : 37) != 37) {
                try {
                    int ignored = 34 / 0;
                    return;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
        }

        @Override
        public void onContentDismiss(TJPlacement placement) {
            outer.invokeScript(this, callback,
                    decodePlacementString("")
                    .intern(), placement);
            if ((listener != null ? 69 : 1) != 1) {
                int next = flowState + 19;
                flowCounter = next % 128;
                int nextParity = next % 2;
                listener.onContentDismiss(placement);
                int nextState = flowState + 67;
                flowCounter = nextState % 128;
                if (nextState % 2 != 0) {}
            }
        }

        @Override
        public void onPurchaseRequest(TJPlacement placement, TJActionRequest request, String s) {
            int next = flowState + 19;
            flowCounter = next % 128;
            int nextParity = next % 2;
            outer.invokeScript(this, callback,
                    decodePlacementString("")
                    .intern(), placement, request, s);
            if ((listener != null ? 26 : 99) != 99) {
                int nextState = flowState + 101;
                flowCounter = nextState % 128;
                int nextStateParity = nextState % 2;
                listener.onPurchaseRequest(placement, request, s);
            }
        }

        @Override
        public void onRewardRequest(TJPlacement placement, TJActionRequest request, String s, int amount) {
            int next = flowCounter + 43;
            flowState = next % 128;
            int nextParity = next % 2;
            outer.invokeScript(this, callback,
                    decodePlacementString("")
                    .intern(), placement, request, s, Integer.valueOf(amount));
            if ((listener == null ? 1 : 0) != 1) {
                int nextState = flowCounter + 1;
                flowState = nextState % 128;
                int nextStateParity = nextState % 2;
                listener.onRewardRequest(placement, request, s, amount);
            }
        }

        @Override
        public final Object getListener() {
            int next = flowCounter + 61;
            flowState = next % 128;
            int nextParity = next % 2;
            TJPlacementListener current = listener;
            int nextState = flowState + 3;
            flowCounter = nextState % 128;
            int nextStateParity = nextState % 2;
            return current;
        }

        private static String decodePlacementString(String text) {
            Object source = text;
            int next = flowState + 119;
            flowCounter = next % 128;
            if ((next % 2 != 0 ? 81 : 9) != 81) {
                if ((text != null ? 64 : 92) == 64) {
                    source = text.toCharArray();
                }
            } else {
                try {
                    ((PlacementBridge) null).superHashCode();
                } catch (Throwable e1) {
                    throw e1;
                }
                if (text != null) {
                    source = text.toCharArray();
                }
            }
            char[] chars = (char[]) source;
            char[] result = new char[chars.length];
            char[] pair = new char[2];
            for (int index = 0; (index < chars.length ? 33 : 81) == 33; index += 2) {
                int next2 = flowCounter + 7;
                flowState = next2 % 128;
                int nextParity = next2 % 2;
                pair[0] = chars[index];
                int second = index + 1;
                pair[1] = chars[second];
                CharPairCipher.transform(pair, keyCharD, keyCharC, keyCharA, keyCharB);
                result[index] = pair[0];
                result[second] = pair[1];
            }
            char c1 = result[0];
            return new String(result, 1, c1);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
