package com.dralatec.traceback.ads;

import com.inmobi.ads.AdContainer;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.AdUnit;
import com.inmobi.ads.InMobiAdRequest;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.NativeRecyclerViewAdapter;
import com.inmobi.ads.NativeVideoView;
import com.inmobi.ads.ViewableAd;
import com.inmobi.ads.listeners.BannerAdEventListener;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.ads.listeners.NativeAdEventListener;
import com.inmobi.ads.listeners.VideoEventListener;
import com.inmobi.rendering.InMobiAdActivity;
import com.inmobi.sdk.InMobiSdk;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter that directly calls the InMobi SDK
 */
public class DirectAdapter extends NativeBridge {
    private static int counter = 1;
    private static int counter2;
    private static char[] charBuffer;
    private static long baseKey;
	private static int offset;

    static {
        try {
            char[] cs = new char[851];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 851);
            charBuffer = cs;
            baseKey = 6035565803642577760L;
        } catch (Throwable undeclared$) {
            throw sneakyThrow(undeclared$);
        }
    }

    static String fetchResolvedString() {
        int mixed = counter2 + 9;
        counter = mixed % 128;
        int mixedParity = mixed % 2;
        String s = getSdkVersion();
        int nextMix = counter + 59;
        counter2 = nextMix % 128;
        if ((nextMix % 2 != 0 ? 46 : 36) != 36) {
            try {
                int length = ((Object[]) null).length;
                return s;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return s;
    }

    public DirectAdapter(String str, IAgent iAgent) {
        super(str, iAgent);
    }

	@Override
	Class findClass(String name) {
		int classIndex;
		switch (name.hashCode()) {
			case -2044438337:
				if (name.equals(decodeName(150, '\0', 19).intern())) {
					int step = offset + 97;
					counter = step % 128;
					int parity = step % 2;
					classIndex = 7;
					break;
				}
				classIndex = -1;
				break;
			case -1769689844:
				classIndex = name.equals(decodeName(221, '\0', 9).intern()) ? 12 : -1;
				break;
			case -1716191362:
				if (name.equals(decodeName(139, '\ucf19', 11).intern())) {
					int step = offset + 49;
					counter = step % 128;
					classIndex = step % 2 == 0 ? 74 : 6;
					break;
				}
				classIndex = -1;
				break;
			case -1405271692:
				classIndex = name.equals(decodeName(261, '\uf0d8', 25).intern()) ? 16 : -1;
				break;
			case -1401317165:
				classIndex = name.equals(decodeName(430, '\u0831', 18).intern()) ? 23 : -1;
				break;
			case -1304544044:
				if (name.equals(decodeName(386, '\u0788', 21).intern())) {
					int step = offset + 125;
					counter = step % 128;
					classIndex = step % 2 == 0 ? 55 : 21;
					break;
				}
				classIndex = -1;
				break;
			case -1283382335:
				if (name.equals(decodeName(448, '\ub9f5', 20).intern())) {
					int step = counter + 119;
					offset = step % 128;
					classIndex = step % 2 != 0 ? 70 : 24;
					break;
				}
				classIndex = -1;
				break;
			case -1191271642:
				classIndex = name.equals(decodeName(407, '\0', 23).intern()) ? 22 : -1;
				break;
			case -1062227179:
				if (!name.equals(decodeName(16, '\0', 37).intern())) {
					classIndex = -1;
					break;
				}
				{
					int step = offset + 53;
					counter = step % 128;
					classIndex = step % 2 == 0 ? 0 : 1;
				}
				break;
			case -808014786:
				classIndex = name.equals(decodeName(230, '\ub66a', 15).intern()) ? 13 : -1;
				break;
			case -595852006:
				classIndex = name.equals(decodeName(191, '\u82ec', 12).intern()) ? 10 : -1;
				break;
			case -560158238:
				classIndex = name.equals(decodeName(53, '\u0ceb', 18).intern()) ? 2 : -1;
				break;
			case -541364416:
				classIndex = name.equals(decodeName(0, '\u9e66', 16).intern()) ? 0 : -1;
				break;
			case -313331215:
				if (name.equals(decodeName(313, '\u3658', 29).intern())) {
					int step = counter + 61;
					offset = step % 128;
					int parity = step % 2;
					classIndex = 18;
					break;
				}
				classIndex = -1;
				break;
			case -235933147:
				if (name.equals(decodeName(127, '\ub38e', 12).intern())) {
					int step = offset + 13;
					counter = step % 128;
					int parity = step % 2;
					classIndex = 5;
					break;
				}
				classIndex = -1;
				break;
			case -204096109:
				classIndex = name.equals(decodeName(71, '\u8318', 41).intern()) ? 3 : -1;
				break;
			case -93733047:
				classIndex = name.equals(decodeName(112, '\uf9bf', 15).intern()) ? 4 : -1;
				break;
			case -32161126:
				if (name.equals(decodeName(203, '\0', 18).intern())) {
					int step = offset + 99;
					counter = step % 128;
					classIndex = step % 2 == 0 ? 71 : 11;
					break;
				}
				classIndex = -1;
				break;
			case 99044255:
				classIndex = name.equals(decodeName(169, '\u3781', 13).intern()) ? 8 : -1;
				break;
			case 515339810:
				classIndex = name.equals(decodeName(245, '\0', 10).intern()) ? 14 : -1;
				break;
			case 957243679:
				classIndex = name.equals(decodeName(342, '\u5269', 21).intern()) ? 19 : -1;
				break;
			case 1070516081:
				classIndex = name.equals(decodeName(363, '\u31e7', 23).intern()) ? 20 : -1;
				break;
			case 1228411167:
				classIndex = name.equals(decodeName(286, '\0', 27).intern()) ? 17 : -1;
				break;
			case 1955888231:
				if (name.equals(decodeName(255, '\u4eb5', 6).intern())) {
					int step = counter + 97;
					offset = step % 128;
					classIndex = step % 2 != 0 ? 95 : 15;
					break;
				}
				classIndex = -1;
				break;
			case 2035398868:
				classIndex = name.equals(decodeName(182, '\0', 9).intern()) ? 9 : -1;
				break;
			default:
				classIndex = -1;
				break;
		}

		switch (classIndex) {
			case 0:
			case 1:
				return InMobiAdActivity.class;
			case 2:
			case 3:
				return com.inmobi.ads.rendering.InMobiAdActivity.class;
			case 4:
				return NativeVideoView.class;
			case 5:
				return AdUnit.AdMarkupType.class;
			case 6:
				return AdContainer.class;
			case 7:
				return AdContainer.RenderingProperties.class;
			case 8:
				return AdContainer.RenderingProperties.PlacementType.class;
			case 9:
				return AdContainer.EventType.class;
			case 10:
				return InMobiBanner.class;
			case 11:
				return InMobiInterstitial.class;
			case 12:
				return InMobiSdk.class;
			case 13:
				return InMobiAdRequest.class;
			case 14:
				return ViewableAd.class;
			case 15:
				return AdUnit.class;
			case 16:
				return NativeRecyclerViewAdapter.class;
			case 17:
				return InterstitialAdEventListener.class;
			case 18:
				return EventForwarder.class;
			case 19:
				return BannerAdEventListener.class;
			case 20:
				return BannerEventBridge.class;
			case 21:
				return NativeAdEventListener.class;
			case 22:
				return NativeEventBridge.class;
			case 23:
				return VideoEventListener.class;
			case 24:
				return VideoEventBridge.class;
			default:
				return null;
		}
	}

	@Override
	public final String fallbackOutput() {
		int step = counter + 25;
		offset = step % 128;
		int parity = step % 2;
		String version = InMobiSdk.getVersion();
		int next = offset + 15;
		counter = next % 128;
		if (next % 2 != 0) {
			return version;
		}
		try {
			int trap = 77 / 0;
			return version;
		} catch (Throwable e) {
			throw e;
		}
	}

	@Override
	Map<String, NativeBridge.BridgeFunction> createHandlers() {
		Map<String, NativeBridge.BridgeFunction> handlers = new HashMap<>();
		final DirectAdapter outer = this;
		handlers.put(decodeName(468, '\0', 12).intern(), new NativeBridge.BridgeFunction() {
			@Override
			public final Object handle(List<Object> args, EventListener callback) {
				return DirectAdapter.fetchResolvedString();
			}
		});
		handlers.put(decodeName(480, '\u3e8c', 35).intern(), new NativeBridge.BridgeFunction() {
			@Override
			public final Object handle(List<Object> args, EventListener callback) {
				return DirectAdapter.newInterstitialBridge(outer, (InterstitialAdEventListener) args.get(0), callback);
			}
		});
		handlers.put(decodeName(515, '\0', 29).intern(), new NativeBridge.BridgeFunction() {
			@Override
			public final Object handle(List<Object> args, EventListener callback) {
				return DirectAdapter.newBannerBridge(outer, (BannerAdEventListener) args.get(0), callback);
			}
		});
		handlers.put(decodeName(544, '\0', 29).intern(), new NativeBridge.BridgeFunction() {
			@Override
			public final Object handle(List<Object> args, EventListener callback) {
				return DirectAdapter.newNativeBridge(outer, (NativeAdEventListener) args.get(0), callback);
			}
		});
		handlers.put(decodeName(573, '\0', 26).intern(), new NativeBridge.BridgeFunction() {
			@Override
			public final Object handle(List<Object> args, EventListener callback) {
				return DirectAdapter.newVideoBridge(outer, (VideoEventListener) args.get(0), callback);
			}
		});
		handlers.put(decodeName(599, '\ue2f1', 20).intern(), new NativeBridge.BridgeFunction() {
			@Override
			public final Object handle(List<Object> args, EventListener callback) {
				return DirectAdapter.toPlacementType((String) args.get(0));
			}
		});
		handlers.put(decodeName(619, '\u47f6', 19).intern(), new NativeBridge.BridgeFunction() {
			@Override
			public final Object handle(List<Object> args, EventListener callback) {
				return DirectAdapter.toMarkupType((String) args.get(0));
			}
		});
		handlers.put(decodeName(638, '\u2ea3', 12).intern(), new NativeBridge.BridgeFunction() {
			@Override
			public final Object handle(List<Object> args, EventListener callback) {
				return DirectAdapter.dataModelOf((AdContainer) args.get(0));
			}
		});
		handlers.put(decodeName(650, '\0', 17).intern(), new NativeBridge.BridgeFunction() {
			@Override
			public final Object handle(List<Object> args, EventListener callback) {
				return DirectAdapter.toCreativeType((String) args.get(0));
			}
		});
		int step = counter + 55;
		offset = step % 128;
		int parity = step % 2;
		return handlers;
	}

	// Tries each known SDK location of the version string in turn
	private static String getSdkVersion() {
		try {
			try {
				String version = com.inmobi.commons.a.a.d();
				if (version instanceof String) {
					int step = counter + 119;
					offset = step % 128;
					int parity = step % 2;
					String result = version.toString();
					int next = offset + 89;
					counter = next % 128;
					int nextParity = next % 2;
					return result;
				}
			} catch (NoSuchMethodError e) {
				// fall through to the next lookup
			}
			return com.inmobi.commons.a.a.e();
		} catch (Throwable e) {
			try {
				return com.inmobi.hw.e();
			} catch (Throwable e2) {
				return com.inmobi.hx.f();
			}
		}
	}

	static EventForwarder newInterstitialBridge(DirectAdapter adapter, InterstitialAdEventListener listener, EventListener callback) {
		EventForwarder bridge = adapter.new EventForwarder(listener, callback);
		int step = counter + 71;
		offset = step % 128;
		if (step % 2 != 0) {
			try {
				int trap = 77 / 0;
				return bridge;
			} catch (Throwable e) {
				throw e;
			}
		}
		return bridge;
	}

	static BannerEventBridge newBannerBridge(DirectAdapter adapter, BannerAdEventListener listener, EventListener callback) {
		BannerEventBridge bridge = adapter.new BannerEventBridge(listener, callback);
		int step = counter + 63;
		offset = step % 128;
		if (step % 2 == 0) {
			return bridge;
		}
		try {
			int trap = 3 / 0;
			return bridge;
		} catch (Throwable e) {
			throw e;
		}
	}

	static NativeEventBridge newNativeBridge(DirectAdapter adapter, NativeAdEventListener listener, EventListener callback) {
		NativeEventBridge bridge = adapter.new NativeEventBridge(listener, callback);
		int step = offset + 25;
		counter = step % 128;
		int parity = step % 2;
		return bridge;
	}

	static VideoEventBridge newVideoBridge(DirectAdapter adapter, VideoEventListener listener, EventListener callback) {
		VideoEventBridge bridge = adapter.new VideoEventBridge(listener, callback);
		int step = offset + 9;
		counter = step % 128;
		if (step % 2 == 0) {
			try {
				int trap = 23 / 0;
				return bridge;
			} catch (Throwable e) {
				throw e;
			}
		}
		return bridge;
	}

	static Enum toPlacementType(String value) {
		int step = offset + 109;
		counter = step % 128;
		int parity = step % 2;
		int index = -1;
		int hashCode = value.hashCode();
		if (parity == 0) {
			try {
				int length = ((Object[]) null).length;
			} catch (Throwable e) {
				throw e;
			}
		}
		if (hashCode == 1554700484) {
			if (value.equals(decodeName(667, '\u5b40', 21).intern())) {
				int next = counter + 27;
				offset = next % 128;
				int nextParity = next % 2;
				index = 0;
			}
		} else if (hashCode == -1097819034) {
			if (value.equals(decodeName(688, '\u1c3b', 25).intern())) {
				int next = offset + 83;
				counter = next % 128;
				int nextParity = next % 2;
				int after = counter + 1;
				offset = after % 128;
				int afterParity = after % 2;
				index = 1;
			}
		}
		if (index != 0) {
			if (index != 1) {
				return null;
			}
			return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_FULLSCREEN;
		}
		return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_INLINE;
	}

	static Enum toMarkupType(String value) {
		int index = -1;
		int hashCode = value.hashCode();
		if (hashCode != 556003820) {
			if (hashCode != 556062505) {
				if (hashCode == 1382961856 && value.equals(decodeName(759, '\0', 22).intern())) {
					int step = offset + 37;
					counter = step % 128;
					int parity = step % 2;
					index = 2;
				}
			} else if (value.equals(decodeName(736, '\0', 23).intern())) {
				index = 1;
			}
		} else if (value.equals(decodeName(713, '\0', 23).intern())) {
			int step = counter + 53;
			offset = step % 128;
			int parity = step % 2;
			int next = offset + 37;
			counter = next % 128;
			int nextParity = next % 2;
			index = 0;
		}
		if (index != 0) {
			if (index != 1) {
				if (index != 2) {
					return null;
				}
				return AdUnit.AdMarkupType.AD_MARKUP_TYPE_UNKNOWN;
			}
			return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_JSON;
		}
		return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_HTML;
	}

	static Object dataModelOf(AdContainer container) {
		int step = offset + 1;
		counter = step % 128;
		int parity = step % 2;
		Object dataModel = container.getDataModel();
		int next = counter + 103;
		offset = next % 128;
		if (next % 2 == 0) {
			return dataModel;
		}
		try {
			((DirectAdapter) null).superHashCode();
			return dataModel;
		} catch (Throwable e) {
			throw e;
		}
	}

	static Enum toCreativeType(String value) {
		int step = counter + 3;
		offset = step % 128;
		int parity = step % 2;
		int hashCode = value.hashCode();
		int index;
		if (hashCode != -2102692847) {
			if (hashCode != -1357644918) {
				if (hashCode == 235669401 && value.equals(decodeName(781, '\u9569', 24).intern())) {
					index = 0;
				} else {
					index = -1;
				}
			} else if (value.equals(decodeName(805, '\u38c2', 22).intern())) {
				int next = offset + 55;
				counter = next % 128;
				int nextParity = next % 2;
				index = 1;
			} else {
				index = -1;
			}
		} else if (value.equals(decodeName(827, '\u1df1', 24).intern())) {
			int next = counter + 121;
			offset = next % 128;
			if (next % 2 == 0) {
				index = 2;
			} else {
				index = 4;
			}
		} else {
			index = -1;
		}
		if (index != 0) {
			if (index != 1) {
				if (index != 2) {
					return null;
				}
				return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_DISPLAY;
			}
			return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_VIDEO;
		}
		return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_UNSUPPORTED_OR_UNKNOWN;
	}

	// Decodes a run of the shared character table with the given key
	private static String decodeName(int start, char key, int length) {
		int step = counter + 79;
		offset = step % 128;
		int parity = step % 2;
		char[] chars = new char[length];
		int i = 0;
		while (i < length) {
			int next = offset + 65;
			counter = next % 128;
			if (next % 2 == 0) {
				chars[i] = (char) (int) (charBuffer[start / i] & i * baseKey ^ key);
				i += 123;
				continue;
			}
			chars[i] = (char) (int) (charBuffer[start + i] ^ i * baseKey ^ key);
			i++;
		}
		return new String(chars);
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

    //Interstitial Ads
	public static final class FallbackAdapter extends DirectAdapter {
		private static char counter = '\u0004';
		private static int index;
		private static int offset = 1;
		private static char[] charBuffer = {'I', 'n', 't', 'e', 'r', 's', 'i', 'a', 'l', 'A', 'd', 'L', '2', 'B', 'c', 'T'};

		public FallbackAdapter(String name, IAgent agent) {
			super(name, agent);
		}

        @Override
        final Class findClass(String rawName) {
            int step = index + 79;
            offset = step % 128;
            int parity = step % 2;
            int choice = -1;
            int hashCode = rawName.hashCode();
            int zero = 0;
            if (hashCode != 1505622627) {
                if (hashCode == 1719861807 && (rawName.equals(decryptString(23,
                        "",
                        (byte) 108).intern()) ? 41 : 55) == 41) {
                    choice = 0;
                }
            } else if ((!rawName.equals(decryptString(16,
                    "", (byte) 91).intern())
                    ? 1 : zero) == 0) {
                int step2 = index + 3;
                offset = step2 % 128;
                int parity2 = step2 % 2;
                int step3 = index + 47;
                offset = step3 % 128;
                int parity3 = step3 % 2;
                choice = 1;
            }
            if (choice != 0) {
                if (choice != 1) {
                    return super.findClass(rawName);
                }
                return InMobiBanner.BannerAdListener.class;
            }
            return InMobiInterstitial.InterstitialAdListener2.class;
        }

        @Override
        final Map<String, BridgeFunction> createHandlers() {
            Map<String, BridgeFunction> fallbackHandlers = super.createHandlers();
            final FallbackAdapter ad = this;
            fallbackHandlers.put(decryptString(30,
                    "",
                    (byte) 10).intern(), new BridgeFunction() {
                @Override
                public final Object handle(List<Object> args, EventListener context) {
                    return FallbackAdapter.newInterstitialWrapper(ad, (InMobiInterstitial.InterstitialAdListener2) args.get(0), context);
                }
            });
            fallbackHandlers.put(decryptString(24,
                    "",
                    (byte) 108).intern(), new BridgeFunction() {
                @Override
                public final Object handle(List<Object> args, EventListener context) {
                    return FallbackAdapter.newBannerWrapper(ad, (InMobiBanner.BannerAdListener) args.get(0), context);
                }
            });
            int step = offset + 113;
            index = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 1) {
                try {
                    int trap = 27 / 0;
                    return fallbackHandlers;
                } catch (Throwable error) {
                    throw error;
                }
            }
            return fallbackHandlers;
        }

        static ForwardingAdListener newInterstitialWrapper(FallbackAdapter adapter, InMobiInterstitial.InterstitialAdListener2 listener, EventListener context) {
            ForwardingAdListener wrapper = adapter.new ForwardingAdListener(listener, context);
            int step = offset + 5;
            index = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                return wrapper;
            }
            try {
                int trap = 75 / 0;
                return wrapper;
            } catch (Throwable error) {
                throw error;
            }
        }

        static BannerListenerWrapper newBannerWrapper(FallbackAdapter adapter, InMobiBanner.BannerAdListener listener, EventListener context) {
            BannerListenerWrapper wrapper = adapter.new BannerListenerWrapper(listener, context);
            int step = index + 59;
            offset = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 1) {
                return wrapper;
            }
            try {
                int length = ((Object[]) null).length;
                return wrapper;
            } catch (Throwable error) {
                throw error;
            }
        }

        // Decodes a string enciphered pair-wise against a character table of the given width.
        private static String decryptString(int key, String value, byte bias) {
            Object source = value;
            int elseMarker = 61;
            if (value != null) {
                source = value.toCharArray();
                int step = index + 61;
                offset = step % 128;
                int parity = step % 2;
            }
            char[] buffer = (char[]) source;
            char[] secretMap = charBuffer;
            char separator = counter;
            char[] plainChars = new char[key];
            if (key % 2 != 0) {
                int step = index + 59;
                offset = step % 128;
                int parity = step % 2;
                key--;
                plainChars[key] = (char) (buffer[key] - bias);
            }
            if ((key <= 1 ? 62 : elseMarker) != 62) {
                int step = offset + 83;
                index = step % 128;
                int pos;
                if (step % 2 != 0) {
                    pos = 1;
                } else {
                    pos = 0;
                }
                for (; (pos < key ? 0 : 1) != 1; pos += 2) {
                    char first = buffer[pos];
                    int pairIndex = pos + 1;
                    char second = buffer[pairIndex];
                    if ((first == second ? 0 : 1) != 1) {
                        plainChars[pos] = (char) (first - bias);
                        plainChars[pairIndex] = (char) (second - bias);
                        int step2 = index + 43;
                        offset = step2 % 128;
                        int parity2 = step2 % 2;
                    } else {
                        int row1 = IndexMath.divide(first, separator);
                        int column1 = IndexMath.remainder(first, separator);
                        int row2 = IndexMath.divide(second, separator);
                        int column2 = IndexMath.remainder(second, separator);
                        if ((column1 == column2 ? 55 : 91) != 91) {
                            int step2 = index + 3;
                            offset = step2 % 128;
                            int parity2 = step2 % 2;
                            int shiftedRow1 = IndexMath.previousIndex(row1, separator);
                            int shiftedRow2 = IndexMath.previousIndex(row2, separator);
                            int finalIndex1 = IndexMath.linearIndex(shiftedRow1, column1, separator);
                            int finalIndex2 = IndexMath.linearIndex(shiftedRow2, column2, separator);
                            plainChars[pos] = secretMap[finalIndex1];
                            plainChars[pairIndex] = secretMap[finalIndex2];
                        } else if (row1 == row2) {
                            int shiftedColumn1 = IndexMath.previousIndex(column1, separator);
                            int shiftedColumn2 = IndexMath.previousIndex(column2, separator);
                            int finalIndex1 = IndexMath.linearIndex(row1, shiftedColumn1, separator);
                            int finalIndex2 = IndexMath.linearIndex(row2, shiftedColumn2, separator);
                            plainChars[pos] = secretMap[finalIndex1];
                            plainChars[pairIndex] = secretMap[finalIndex2];
                        } else {
                            int finalIndex1 = IndexMath.linearIndex(row1, column2, separator);
                            int finalIndex2 = IndexMath.linearIndex(row2, column1, separator);
                            plainChars[pos] = secretMap[finalIndex1];
                            plainChars[pairIndex] = secretMap[finalIndex2];
                        }
                    }
                }
            }
            return new String(plainChars);
        }

        // Reports banner callbacks to the adapter and forwards them to the wrapped listener.
        final class BannerListenerWrapper implements InMobiBanner.BannerAdListener, AdEventSink {
            private static char keyA = '\ufc6b';
            private static int stateIndex = 1;
            private static char keyB = '\ub733';
            private static int stateCounter;
            private static char keyC = '\udc2e';
            private static char keyD = '\u6b6d';
            private FallbackAdapter outerBridge = FallbackAdapter.this;
            private InMobiBanner.BannerAdListener listener;
            private EventListener callContext;

            BannerListenerWrapper(InMobiBanner.BannerAdListener listener, EventListener callContext) {
                this.listener = listener;
                this.callContext = callContext;
            }

            @Override
            public final void onAdLoadSucceeded(InMobiBanner banner) {
                int step = stateIndex + 33;
                stateCounter = step % 128;
                int branch = step % 2 != 0 ? 3 : 82;
                int zero = 0;
                if (branch != 3) {
                    outerBridge.invokeScript(this, callContext,
                            decodeName("")
                            .intern(), banner);
                    if ((listener != null ? 38 : 93) == 38) {
                        listener.onAdLoadSucceeded(banner);
                    }
                } else {
                    FallbackAdapter adapter = outerBridge;
                    EventListener context = callContext;
                    String event = decodeName("")
                            .intern();
                    Object[] eventArgs = new Object[0];
                    eventArgs[1] = banner;
                    adapter.invokeScript(this, context, event, eventArgs);
                    if ((listener != null ? 1 : zero) != 0) {
                        listener.onAdLoadSucceeded(banner);
                    }
                }
                int step2 = stateCounter + 125;
                stateIndex = step2 % 128;
                int parity = step2 % 2;
            }

            @Override
            public final void onAdLoadFailed(InMobiBanner banner, InMobiAdRequestStatus status) {
                FallbackAdapter adapter = outerBridge;
                EventListener context = callContext;
                String event = decodeName("")
                        .intern();
                Object[] eventArgs = new Object[2];
                int zero = 0;
                eventArgs[0] = banner;
                eventArgs[1] = status;
                adapter.invokeScript(this, context, event, eventArgs);
                if ((listener != null ? 1 : 0) != 0) {
                    int step = stateIndex + 19;
                    stateCounter = step % 128;
                    int parity = step % 2;
                    listener.onAdLoadFailed(banner, status);
                }
                int step = stateCounter + 57;
                stateIndex = step % 128;
                if ((step % 2 != 0 ? 1 : zero) != 0) {
                    return;
                }
                try {
                    ((BannerListenerWrapper) null).superHashCode();
                    return;
                } catch (Throwable error) {
                    throw error;
                }
            }

            @Override
            public final void onAdDisplayed(InMobiBanner banner) {
                outerBridge.invokeScript(this, callContext,
                        decodeName("")
                        .intern(), banner);
                if ((listener != null ? 39 : 40) == 39) {
                    int step = stateCounter + 125;
                    stateIndex = step % 128;
                    if ((step % 2 == 0 ? 82 : 29) != 29) {
                        listener.onAdDisplayed(banner);
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable error) {
                            throw error;
                        }
                    } else {
                        listener.onAdDisplayed(banner);
                    }
                    int step2 = stateCounter + 17;
                    stateIndex = step2 % 128;
                    int parity = step2 % 2;
                }
            }

            @Override
            public final void onAdDismissed(InMobiBanner banner) {
                int step = stateCounter + 3;
                stateIndex = step % 128;
                int parity = step % 2;
                int zero = 0;
                if (parity == 0) {
                    FallbackAdapter adapter = outerBridge;
                    EventListener context = callContext;
                    String event = decodeName("")
                            .intern();
                    Object[] eventArgs = new Object[0];
                    eventArgs[1] = banner;
                    adapter.invokeScript(this, context, event, eventArgs);
                    if ((listener != null ? 1 : 0) != 1) {
                        return;
                    }
                } else {
                    outerBridge.invokeScript(this, callContext,
                            decodeName("")
                            .intern(), banner);
                    if (listener == null) {
                        return;
                    }
                }
                int step2 = stateIndex + 69;
                stateCounter = step2 % 128;
                if ((step2 % 2 != 0 ? 1 : zero) != 1) {
                    listener.onAdDismissed(banner);
                } else {
                    listener.onAdDismissed(banner);
                    try {
                        ((BannerListenerWrapper) null).superHashCode();
                    } catch (Throwable error) {
                        throw error;
                    }
                }
            }

            @Override
            public final void onAdInteraction(InMobiBanner banner, Map<Object, Object> params) {
                outerBridge.invokeScript(this, callContext,
                        decodeName("")
                        .intern(), banner, params);
                if ((listener == null ? 1 : 0) == 0) {
                    int step = stateIndex + 113;
                    stateCounter = step % 128;
                    int parity = step % 2;
                    listener.onAdInteraction(banner, params);
                }
                int step = stateIndex + 31;
                stateCounter = step % 128;
                if ((step % 2 != 0 ? 58 : 28) != 28) {
                    try {
                        ((BannerListenerWrapper) null).superHashCode();
                        return;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
            }

            @Override
            public final void onUserLeftApplication(InMobiBanner banner) {
                outerBridge.invokeScript(this, callContext,
                        decodeName("")
                        .intern(), banner);
                if ((listener != null ? 0 : 1) != 1) {
                    int step = stateCounter + 59;
                    stateIndex = step % 128;
                    int parity = step % 2;
                    listener.onUserLeftApplication(banner);
                }
                int step = stateIndex + 69;
                stateCounter = step % 128;
                if ((step % 2 != 0 ? 0 : 1) != 1) {
                    try {
                        int trap = 24 / 0;
                        return;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
            }

            @Override
            public final void onAdRewardActionCompleted(InMobiBanner banner, Map<Object, Object> params) {
                int step = stateCounter + 107;
                stateIndex = step % 128;
                int parity = step % 2;
                int zero = 0;
                if ((parity == 0 ? 1 : 0) != 0) {
                    FallbackAdapter adapter = outerBridge;
                    EventListener context = callContext;
                    String event = decodeName("")
                            .intern();
                    Object[] eventArgs = new Object[3];
                    eventArgs[0] = banner;
                    eventArgs[0] = params;
                    adapter.invokeScript(this, context, event, eventArgs);
                    if ((listener != null ? 26 : 45) == 26) {
                        listener.onAdRewardActionCompleted(banner, params);
                    }
                } else {
                    outerBridge.invokeScript(this, callContext,
                            decodeName("")
                            .intern(), banner, params);
                    if ((listener == null ? 1 : zero) != 1) {
                        listener.onAdRewardActionCompleted(banner, params);
                    }
                }
                int step2 = stateIndex + 79;
                stateCounter = step2 % 128;
                int parity2 = step2 % 2;
            }

            @Override
            public final Object getListener() {
                int step = stateIndex + 71;
                stateCounter = step % 128;
                int parity = step % 2;
                InMobiBanner.BannerAdListener current = listener;
                int step2 = stateCounter + 5;
                stateIndex = step2 % 128;
                if ((step2 % 2 == 0 ? 1 : 0) != 1) {
                    return current;
                }
                try {
                    int trap = 56 / 0;
                    return current;
                } catch (Throwable error) {
                    throw error;
                }
            }

            private static String decodeName(String encoded) {
                Object source = encoded;
                int step = stateIndex + 75;
                stateCounter = step % 128;
                decode: {
                    if ((step % 2 != 0 ? 1 : 0) != 0) {
                        try {
                            int trap = 94 / 0;
                        } catch (Throwable error) {
                            throw error;
                        }
                        if (encoded == null) {
                            break decode;
                        }
                    } else if ((encoded != null ? 3 : 38) != 3) {
                        break decode;
                    }
                    source = encoded.toCharArray();
                    int step2 = stateCounter + 105;
                    stateIndex = step2 % 128;
                    int parity2 = step2 % 2;
                }
                char[] chars = (char[]) source;
                char[] result = new char[chars.length];
                char[] buffer = new char[2];
                int pos = 0;
                while (pos < chars.length) {
                    int step3 = stateIndex + 101;
                    stateCounter = step3 % 128;
                    int parity3 = step3 % 2;
                    buffer[0] = chars[pos];
                    int next = pos + 1;
                    buffer[1] = chars[next];
                    CharPairCipher.decodePair(buffer, keyD, keyC, keyB, keyA);
                    result[pos] = buffer[0];
                    result[next] = buffer[1];
                    pos += 2;
                    int step4 = stateIndex + 75;
                    stateCounter = step4 % 128;
                    int parity4 = step4 % 2;
                }
                // The first decoded char holds the length of the text that follows.
                char length = result[0];
                return new String(result, 1, length);
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

        // Reports each interstitial callback and then forwards it to the wrapped listener.
        final class ForwardingAdListener implements InMobiInterstitial.InterstitialAdListener2, Caller {
            private static int callCount;
            private static int callStep = 1;
            private static char[] decodeTable = {};
            private static long decodeKey = -4638413187116696064L;
            private DirectAdapter.FallbackAdapter owner = DirectAdapter.FallbackAdapter.this;
            private InMobiInterstitial.InterstitialAdListener2 delegate;
            private EventListener requestAddress;

            ForwardingAdListener(InMobiInterstitial.InterstitialAdListener2 gameLogicListener, EventListener requestAddress) {
                this.delegate = gameLogicListener;
                this.requestAddress = requestAddress;
            }

            @Override
            public final void onAdLoadFailed(InMobiInterstitial interstitial, InMobiAdRequestStatus status) {
                owner.invokeScript(this, requestAddress, decodeString(0, '\u716b', 38).intern(), interstitial, status);
                InMobiInterstitial.InterstitialAdListener2 listener = delegate;
                int marker = 96;
                if ((listener != null ? 96 : 43) == 96) {
                    int next = callCount + 25;
                    callStep = next % 128;
                    int parity = next % 2;
                    delegate.onAdLoadFailed(interstitial, status);
                }
                int next = callStep + 91;
                callCount = next % 128;
                if ((next % 2 != 0 ? 3 : marker) != 3) {
                    return;
                }
                try {
                    ((DirectAdapter.FallbackAdapter.ForwardingAdListener) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            public final void onAdReceived(InMobiInterstitial interstitial) {
                int next = callStep + 117;
                callCount = next % 128;
                int parity = next % 2;
                owner.invokeScript(this, requestAddress, decodeString(38, '\0', 36).intern(), interstitial);
                if ((delegate == null ? 0 : 1) != 0) {
                    delegate.onAdReceived(interstitial);
                    int after = callCount + 69;
                    callStep = after % 128;
                    if (after % 2 == 0) {}
                }
            }

            @Override
            public final void onAdLoadSucceeded(InMobiInterstitial interstitial) {
                int next = callCount + 1;
                callStep = next % 128;
                int branch = next % 2 == 0 ? 52 : 12;
                int zero = 0;
                if (branch != 12) {
                    owner.invokeScript(this, requestAddress, decodeString(74, '\0', 33).intern(), interstitial);
                    if ((delegate == null ? 1 : zero) == 1) {
                        return;
                    }
                } else {
                    owner.invokeScript(this, requestAddress, decodeString(74, '\0', 41).intern(), interstitial);
                    if (delegate == null) {
                        return;
                    }
                }
                delegate.onAdLoadSucceeded(interstitial);
                int after = callStep + 83;
                callCount = after % 128;
                int parity = after % 2;
            }

            @Override
            public final void onAdRewardActionCompleted(InMobiInterstitial interstitial, Map<Object, Object> map) {
                int next = callStep + 61;
                callCount = next % 128;
                int parity = next % 2;
                owner.invokeScript(this, requestAddress, decodeString(115, '\u29d3', 49).intern(), interstitial, map);
                if ((delegate != null ? 1 : 0) == 1) {
                    int after = callStep + 7;
                    callCount = after % 128;
                    int afterParity = after % 2;
                    delegate.onAdRewardActionCompleted(interstitial, map);
                }
            }

            @Override
            public final void onAdDisplayFailed(InMobiInterstitial interstitial) {
                int next = callStep + 21;
                callCount = next % 128;
                int parity = next % 2;
                DirectAdapter.FallbackAdapter owner = this.owner;
                EventListener address = requestAddress;
                String event = decodeString(164, '\0', 41).intern();
                int one = 1;
                owner.invokeScript(this, address, event, interstitial);
                if ((delegate != null ? 47 : 70) != 70) {
                    int after = callStep + 77;
                    callCount = after % 128;
                    int flag = after % 2 != 0 ? 0 : one;
                    delegate.onAdDisplayFailed(interstitial);
                    if (flag == 0) {
                        try {
                            int trap = 66 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
            }

            @Override
            public final void onAdWillDisplay(InMobiInterstitial interstitial) {
                owner.invokeScript(this, requestAddress, decodeString(205, '\ua330', 39).intern(), interstitial);
                if ((delegate == null ? 1 : 0) != 1) {
                    int next = callStep + 19;
                    callCount = next % 128;
                    int parity = next % 2;
                    delegate.onAdWillDisplay(interstitial);
                }
                int next = callCount + 89;
                callStep = next % 128;
                int parity = next % 2;
            }

            @Override
            public final void onAdDisplayed(InMobiInterstitial interstitial) {
                owner.invokeScript(this, requestAddress, decodeString(244, '\0', 37).intern(), interstitial);
                if ((delegate != null ? 0 : 1) == 0) {
                    delegate.onAdDisplayed(interstitial);
                    int next = callStep + 11;
                    callCount = next % 128;
                    int parity = next % 2;
                }
                int next = callCount + 87;
                callStep = next % 128;
                if ((next % 2 == 0 ? 53 : 61) != 61) {
                    try {
                        int trap = 77 / 0;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            @Override
            public final void onAdInteraction(InMobiInterstitial interstitial, Map<Object, Object> map) {
                int next = callCount + 43;
                callStep = next % 128;
                int parity = next % 2;
                owner.invokeScript(this, requestAddress, decodeString(281, '\0', 39).intern(), interstitial, map);
                if ((delegate != null ? 63 : 24) != 24) {
                    int after = callStep + 89;
                    callCount = after % 128;
                    if (after % 2 != 0) {
                        delegate.onAdInteraction(interstitial, map);
                        try {
                            int trap = 70 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        delegate.onAdInteraction(interstitial, map);
                    }
                    int last = callStep + 33;
                    callCount = last % 128;
                    if (last % 2 != 0) {}
                }
            }

            @Override
            public final void onAdDismissed(InMobiInterstitial interstitial) {
                owner.invokeScript(this, requestAddress, decodeString(320, '\uf374', 37).intern(), interstitial);
                if ((delegate != null ? 16 : 45) == 16) {
                    int next = callStep + 103;
                    callCount = next % 128;
                    int parity = next % 2;
                    delegate.onAdDismissed(interstitial);
                }
                int next = callStep + 73;
                callCount = next % 128;
                int parity = next % 2;
            }

            @Override
            public final void onUserLeftApplication(InMobiInterstitial interstitial) {
                owner.invokeScript(this, requestAddress, decodeString(357, '\0', 45).intern(), interstitial);
                if ((delegate != null ? 78 : 12) == 78) {
                    int next = callCount + 103;
                    callStep = next % 128;
                    if ((next % 2 == 0 ? 53 : 40) != 53) {
                        delegate.onUserLeftApplication(interstitial);
                    } else {
                        delegate.onUserLeftApplication(interstitial);
                        try {
                            int trap = 59 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
                int next = callCount + 13;
                callStep = next % 128;
                int parity = next % 2;
            }

            @Override
            public final Object getListener() {
                int next = callCount + 5;
                callStep = next % 128;
                int parity = next % 2;
                int zero = 0;
                InMobiInterstitial.InterstitialAdListener2 listener;
                if ((parity == 0 ? 1 : 0) != 1) {
                    listener = delegate;
                } else {
                    listener = delegate;
                    try {
                        ((DirectAdapter.FallbackAdapter.ForwardingAdListener) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int after = callStep + 69;
                callCount = after % 128;
                if ((after % 2 != 0 ? 1 : zero) != 1) {
                    return listener;
                }
                try {
                    int length = ((Object[]) null).length;
                    return listener;
                } catch (Throwable e) {
                    throw e;
                }
            }

            // Decodes a string from the obfuscated character table.
            private static String decodeString(int offset, char key, int length) {
                int next = callStep + 95;
                callCount = next % 128;
                int parity = next % 2;
                char[] chars = new char[length];
                for (int pos = 0; (pos < length ? 69 : 88) != 88; pos++) {
                    chars[pos] = (char) (int) (decodeTable[offset + pos] ^ pos * decodeKey ^ key);
                }
                String generatedString = new String(chars);
                int after = callCount + 33;
                callStep = after % 128;
                int afterParity = after % 2;
                return generatedString;
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }
    }

    // ---- NATIVE AD LISTENER SUPPORT ----

    /**
     * Reports each {@link NativeAdEventListener} callback to the owner and
     * then relays it to the wrapped listener, if there is one.
     */
    class NativeEventBridge extends NativeAdEventListener implements AdEventSink {
        // Rolling counters stepped on each call.
        private static int nativeFlowA = 1;
        private static int nativeFlowB;
        private static char[] nativeChars;
        private static long nativeKey;
        private DirectAdapter owner = DirectAdapter.this;
        private NativeAdEventListener delegate;
        private EventListener context;

        static {
            char[] table = new char[592];
            try {
                ByteBuffer.wrap(""
                        .getBytes("")).asCharBuffer().get(table, 0, 592);
            } catch (UnsupportedEncodingException e) {
                throw new ExceptionInInitializerError(e);
            }
            nativeChars = table;
            nativeKey = 6464159692246705334L;
        }

        NativeEventBridge(NativeAdEventListener anotherListener, EventListener tracker) {
            super();
            this.delegate = anotherListener;
            this.context = tracker;
        }

        @Override
        public void onAdLoadFailed(Object ad, InMobiAdRequestStatus inMobiAdRequestStatus) {
            InMobiNative imn = (InMobiNative) ad;
            invokeScript(this, context, decode(167, '\0', 36).intern(),
                    imn, inMobiAdRequestStatus);
            if (delegate != null)
                delegate.onAdLoadFailed(imn, inMobiAdRequestStatus);
        }

        @Override
        public void onAdLoadSucceeded(Object ad) {
            InMobiNative imn = (InMobiNative) ad;
            invokeScript(this, context, decode(128, '\u284e', 39).intern(),
                    imn);
            if (delegate != null)
                delegate.onAdLoadSucceeded(imn);
        }

        @Override
        public void onAdReceived(InMobiNative ad) {
            invokeScript(this, context, decode(94, '\u3426', 34).intern(),
                    ad);
            if (delegate != null)
                delegate.onAdReceived(ad);
        }

        @Override
        public void onAdFetchSuccessful(Object ad, AdMetaInfo adMetaInfo) {
            InMobiNative imn = (InMobiNative) ad;
            invokeScript(this, context, decode(0, '\0', 41).intern(),
                    imn, adMetaInfo);
            if (delegate != null)
                delegate.onAdFetchSuccessful(imn, adMetaInfo);
        }

        @Override
        public void onAdLoadSucceeded(Object ad, AdMetaInfo adMetaInfo) {
            InMobiNative imn = (InMobiNative) ad;
            invokeScript(this, context, decode(41, '\ud2a3', 53).intern(),
                    imn, adMetaInfo);
            if (delegate != null)
                delegate.onAdLoadSucceeded(imn, adMetaInfo);
        }

        @Override
        public void onAdFullScreenDismissed(InMobiNative inMobiNative) {
            int step = nativeFlowB + 83;
            nativeFlowA = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity == 0 ? 0 : 1) != 1) {
                DirectAdapter owner = this.owner;
                EventListener context = this.context;
                String eventName = decode(6385, '\0', 115).intern();
                Object[] args = new Object[0];
                args[0] = inMobiNative;
                owner.invokeScript(this, context, eventName, args);
                if ((delegate != null ? 17 : 61) == 61) {
                    return;
                }
            } else {
                this.owner.invokeScript(this, context, decode(203, '\0', 45).intern(), inMobiNative);
                if ((delegate != null ? 1 : zero) != 1) {
                    return;
                }
            }
            delegate.onAdFullScreenDismissed(inMobiNative);
            int step2 = nativeFlowA + 79;
            nativeFlowB = step2 % 128;
            int parity2 = step2 % 2;
        }

        @Override
        public void onAdFullScreenWillDisplay(InMobiNative inMobiNative) {
            int step = nativeFlowB + 59;
            nativeFlowA = step % 128;
            int parity = step % 2;
            owner.invokeScript(this, context, decode(248, '\0', 47).intern(), inMobiNative);
            if ((delegate != null ? 0 : 1) == 0) {
                int step2 = nativeFlowB + 71;
                nativeFlowA = step2 % 128;
                int parity2 = step2 % 2;
                delegate.onAdFullScreenWillDisplay(inMobiNative);
            }
            int step2 = nativeFlowA + 85;
            nativeFlowB = step2 % 128;
            if ((step2 % 2 != 0 ? 58 : 84) != 84) {
                try {
                    ((NativeEventBridge) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onAdFullScreenDisplayed(InMobiNative inMobiNative) {
            int step = nativeFlowB + 57;
            nativeFlowA = step % 128;
            int parity = step % 2;
            owner.invokeScript(this, context, decode(295, '\u3234', 45).intern(), inMobiNative);
            if ((delegate == null ? 0 : 1) != 0) {
                delegate.onAdFullScreenDisplayed(inMobiNative);
                int step2 = nativeFlowB + 59;
                nativeFlowA = step2 % 128;
                int parity2 = step2 % 2;
            }
        }

        @Override
        public void onUserWillLeaveApplication(InMobiNative inMobiNative) {
            int step = nativeFlowB + 63;
            nativeFlowA = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                this.owner.invokeScript(this, context, decode(340, '\0', 48).intern(), inMobiNative);
                if (delegate == null) {
                    int step2 = nativeFlowA + 11;
                    nativeFlowB = step2 % 128;
                    int parity2 = step2 % 2;
                    return;
                }
            } else {
                DirectAdapter owner = this.owner;
                EventListener context = this.context;
                String eventName = decode(28981, '\0', 70).intern();
                Object[] args = new Object[0];
                args[0] = inMobiNative;
                owner.invokeScript(this, context, eventName, args);
                if (delegate == null) {
                    int step2 = nativeFlowA + 11;
                    nativeFlowB = step2 % 128;
                    int parity2 = step2 % 2;
                    return;
                }
            }
            delegate.onUserWillLeaveApplication(inMobiNative);
            int step2 = nativeFlowA + 5;
            nativeFlowB = step2 % 128;
            if (step2 % 2 != 0) {}
            int step3 = nativeFlowA + 11;
            nativeFlowB = step3 % 128;
            int parity3 = step3 % 2;
        }

        @Override
        public void onAdImpressed(InMobiNative inMobiNative) {
            int step = nativeFlowA + 3;
            nativeFlowB = step % 128;
            int parity = step % 2;
            owner.invokeScript(this, context, decode(388, '\u4fc0', 35).intern(), inMobiNative);
            if ((delegate != null ? 1 : 37) != 37) {
                int step2 = nativeFlowA + 93;
                nativeFlowB = step2 % 128;
                if ((step2 % 2 != 0 ? 1 : 0) != 0) {
                    delegate.onAdImpressed(inMobiNative);
                    try {
                        ((NativeEventBridge) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    delegate.onAdImpressed(inMobiNative);
                }
                int step3 = nativeFlowB + 23;
                nativeFlowA = step3 % 128;
                if (step3 % 2 == 0) {}
            }
        }

        @Override
        public void onAdClicked(InMobiNative inMobiNative) {
            int step = nativeFlowA + 121;
            nativeFlowB = step % 128;
            int parity = step % 2;
            owner.invokeScript(this, context, decode(423, '\0', 33).intern(), inMobiNative);
            if ((delegate == null ? 0 : 1) != 0) {
                int step2 = nativeFlowB + 25;
                nativeFlowA = step2 % 128;
                int parity2 = step2 % 2;
                delegate.onAdClicked(inMobiNative);
            }
            int step2 = nativeFlowA + 103;
            nativeFlowB = step2 % 128;
            int parity2 = step2 % 2;
        }

        @Override
        public void onAdStatusChanged(InMobiNative inMobiNative) {
            owner.invokeScript(this, context, decode(456, '\0', 39).intern(), inMobiNative);
            if ((delegate == null ? 0 : 1) != 0) {
                int step = nativeFlowA + 55;
                nativeFlowB = step % 128;
                int parity = step % 2;
                delegate.onAdStatusChanged(inMobiNative);
            }
            int step = nativeFlowB + 107;
            nativeFlowA = step % 128;
            if ((step % 2 == 0 ? 78 : 20) != 78) {
                return;
            }
            try {
                int quotient = 70 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onRequestPayloadCreated(byte[] payload) {
            int step = nativeFlowA + 65;
            nativeFlowB = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 1) {
                DirectAdapter owner = this.owner;
                EventListener context = this.context;
                String eventName = decode(546, '\0', 103).intern();
                Object[] args = new Object[0];
                args[1] = payload;
                owner.invokeScript(this, context, eventName, args);
                if (delegate == null) {
                    return;
                }
            } else {
                this.owner.invokeScript(this, context, decode(495, '\0', 45).intern(), new Object[]{payload});
                if ((delegate != null ? 55 : 41) == 41) {
                    return;
                }
            }
            delegate.onRequestPayloadCreated(payload);
            int step2 = nativeFlowA + 33;
            nativeFlowB = step2 % 128;
            int parity2 = step2 % 2;
        }

        @Override
        public void onRequestPayloadCreationFailed(InMobiAdRequestStatus inMobiAdRequestStatus) {
            owner.invokeScript(this, context, decode(540, '\ua262', 52).intern(), inMobiAdRequestStatus);
            if ((delegate != null ? 1 : 0) != 0) {
                int step = nativeFlowA + 57;
                nativeFlowB = step % 128;
                if (step % 2 != 0) {
                    delegate.onRequestPayloadCreationFailed(inMobiAdRequestStatus);
                    try {
                        ((NativeEventBridge) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    delegate.onRequestPayloadCreationFailed(inMobiAdRequestStatus);
                }
                int step2 = nativeFlowA + 1;
                nativeFlowB = step2 % 128;
                if (step2 % 2 != 0) {}
            }
        }

        @Override
        public final Object getListener() {
            int step = nativeFlowA + 65;
            nativeFlowB = step % 128;
            int parity = step % 2;
            int zero = 0;
            NativeAdEventListener listener;
            if ((parity != 0 ? 0 : 1) != 1) {
                listener = delegate;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener = delegate;
            }
            int step2 = nativeFlowA + 11;
            nativeFlowB = step2 % 128;
            if ((step2 % 2 == 0 ? 1 : zero) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return listener;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return listener;
        }

        // Rebuilds a string from the encoded character table.
        private static String decode(int offset, char key, int length) {
            char[] chars = new char[length];
            for (int index = 0; (index < length ? 1 : 0) == 1; index++) {
                int step = nativeFlowB + 125;
                nativeFlowA = step % 128;
                int parity = step % 2;
                chars[index] = (char) (int) (nativeChars[offset + index] ^ index * nativeKey ^ key);
            }
            String result = new String(chars);
            int step = nativeFlowB + 61;
            nativeFlowA = step % 128;
            int parity = step % 2;
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // ---- VIDEO AD LISTENER SUPPORT ----

    class VideoEventBridge extends VideoEventListener implements AdEventSink {
        private static char[] videoCharTable = {};
        private VideoEventListener listener;
        private EventListener tracker;

        VideoEventBridge(VideoEventListener anotherListener, EventListener tracker) {
            super();
            this.listener = anotherListener;
            this.tracker = tracker;
        }

        @Override
        public void onVideoCompleted(InMobiNative ad) {
            invokeScript(this, tracker, decode("", new int[]{}, false).intern(),
                    ad);
            if (listener != null)
                listener.onVideoCompleted(ad);
        }

        @Override
        public void onVideoSkipped(InMobiNative ad) {
            invokeScript(this, tracker, decode("", new int[]{}, true).intern(),
                    ad);
            if (listener != null)
                listener.onVideoSkipped(ad);
        }

        @Override
        public void onAudioStateChanged(InMobiNative ad, boolean muted) {
            invokeScript(this, tracker, decode(null, new int[]{}, true).intern(),
                    ad, muted);
            if (listener != null)
                listener.onAudioStateChanged(ad, muted);
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        /**
         * Rebuilds a string from a slice of the character table.
         *
         * @param packed  optional bit flags, one byte per character, applied as a running difference
         * @param spec    offset, length, value shift and rotation of the slice
         * @param reverse whether the characters are reversed
         */
        private static String decode(String packed, int[] spec, boolean reverse) {
            byte[] bits = null;
            if (packed != null) {
                try {
                    bits = packed.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
            int offset = spec[0];
            int length = spec[1];
            int shift = spec[2];
            int rotation = spec[3];
            char[] slice = new char[length];
            System.arraycopy(videoCharTable, offset, slice, 0, length);
            char[] chars;
            if (bits != null) {
                chars = new char[length];
                char previous = '\0';
                for (int index = 0; index < length; index++) {
                    if (bits[index] == 1) {
                        chars[index] = (char) ((slice[index] << 1) + 1 - previous);
                    } else {
                        chars[index] = (char) ((slice[index] << 1) - previous);
                    }
                    previous = chars[index];
                }
            } else {
                chars = slice;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, chars, rest, rotation);
                System.arraycopy(copy, rotation, chars, 0, rest);
            }
            char[] result;
            if (reverse) {
                result = new char[length];
                for (int index = 0; index < length; index++) {
                    result[index] = chars[length - index - 1];
                }
            } else {
                result = chars;
            }
            if (shift > 0) {
                for (int index = 0; index < length; index++) {
                    result[index] -= spec[2];
                }
            }
            return new String(result);
        }
    }

    /**
     * Wraps an {@link InterstitialAdEventListener} and reports its events to
     * the owner.
     */
    class EventForwarder extends InterstitialAdEventListener implements Caller {

        /**
         * flowCounter and flowState are static, so every proxy instance updates the same pair.
         * Each update takes one counter plus a constant modulo 128, which keeps both in 0..127.
         * For example, flowState 120 plus 19 gives 139, and 139 % 128 stores 11.
         */
        private static int flowCounter = 1;
        private static int flowState;
        private static char[] interstitialChars;
        private static long interstitialKey;
        /**
         * This may be null when the proxy is built without a listener. Every callback checks it
         * before forwarding, so a missing delegate only skips forwarding, never the report to the
         * adapter.
         */
        private InterstitialAdEventListener delegate;
        /**
         * This is passed unchanged to every invokeScript call, so all events from one proxy are
         * reported against the same EventListener.
         */
        private EventListener context;

        static {
            char[] chars = new char[743];
            try {
                ByteBuffer.wrap(""
                        .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 743);
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
            interstitialChars = chars;
            interstitialKey = 5434389757120378196L;
        }

        @Override
        public void onAdClicked(InMobiInterstitial interstitial, Map<Object, Object> map) {
            int i = flowState + 19;
            flowCounter = i % 128;
            int i1 = i % 2;
            // The adapter is told first and the delegate second. If invokeScript throws, the
            // delegate never sees the click. If the delegate throws, the event has already been
            // reported.
            DirectAdapter.this.invokeScript(this, context, decodeString(276, '\u069c', 39).intern(), interstitial, map);
            // Forwards only when a delegate is set. The two constants are just the two outcomes of
            // the null test.
            if ((delegate != null ? 88 : 58) == 88) {
                delegate.onAdClicked(interstitial, map);
                int i2 = flowCounter + 103;
                flowState = i2 % 128;
                int i3 = i2 % 2;
            }
            int i2 = flowCounter + 7;
            flowState = i2 % 128;
            int i3 = i2 % 2;
        }

        @Override
        public void onAdFetchSuccessful(InMobiInterstitial interstitial, AdMetaInfo info) {
            int i = flowState + 13;
            flowCounter = i % 128;
            int i1 = i % 2;
            // The AdMetaInfo goes to the adapter as its own argument after the interstitial, in
            // the same order the delegate receives them.
            DirectAdapter.this.invokeScript(this, context, decodeString(0, '\0', 47).intern(), interstitial, info);
            if ((delegate != null ? 77 : 49) != 49) {
                int i2 = flowState + 109;
                flowCounter = i2 % 128;
                int i3 = i2 % 2;
                delegate.onAdFetchSuccessful(interstitial, info);
            }
        }

        @Override
        public void onAdLoadFailed(InMobiInterstitial interstitial, InMobiAdRequestStatus status) {
            // The failure status is reported before forwarding, so load failures reach the adapter
            // even when no delegate is set.
            DirectAdapter.this.invokeScript(this, context, decodeString(194, '\0', 42).intern(), interstitial, status);
            if ((delegate != null ? 1 : 0) == 1) {
                int i = flowState + 87;
                flowCounter = i % 128;
                if ((i % 2 == 0 ? 1 : 0) != 1) {
                    delegate.onAdLoadFailed(interstitial, status);
                } else {
                    delegate.onAdLoadFailed(interstitial, status);
                    try {
                        int i1 = 50 / 0;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
            }
            int i = flowState + 111;
            flowCounter = i % 128;
            int i1 = i % 2;
        }

        @Override
        public void onAdLoadSucceeded(InMobiInterstitial interstitial) {
            int i = flowCounter + 123;
            flowState = i % 128;
            int i1 = i % 2;
            // This single-argument overload reports its own event name, separate from the overload
            // that also carries AdMetaInfo. Each overload forwards only to the delegate overload
            // with the same signature.
            DirectAdapter.this.invokeScript(this, context, decodeString(149, '\0', 45).intern(), interstitial);
            if ((delegate == null ? 0 : 1) != 0) {
                delegate.onAdLoadSucceeded(interstitial);
            }
            int i2 = flowCounter + 77;
            flowState = i2 % 128;
            int i3 = i2 % 2;
        }

        @Override
        public void onAdLoadSucceeded(InMobiInterstitial interstitial, AdMetaInfo info) {
            int i = flowCounter + 69;
            flowState = i % 128;
            int i1 = i % 2;
            // The arguments are packed by hand into an Object[] in the order interstitial, info.
            // This gives the same call as passing them as varargs.
            DirectAdapter owner = DirectAdapter.this;
            EventListener context = this.context;
            String s = decodeString(90, '\ufc1e', 59).intern();
            Object[] args = new Object[2];
            int i2 = 0;
            args[0] = interstitial;
            args[1] = info;
            owner.invokeScript(this, context, s, args);
            if ((delegate != null ? 68 : 12) != 12) {
                int i3 = flowCounter + 109;
                flowState = i3 % 128;
                int i4 = i3 % 2 == 0 ? 1 : i2;
                delegate.onAdLoadSucceeded(interstitial, info);
                if (i4 != 1) {
                    try {
                        ((EventForwarder) null).superHashCode();
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
            }
        }

        /**
         * The listener may be null. The context is kept for the proxy's whole life and is never
         * replaced after construction.
         */
        EventForwarder(InterstitialAdEventListener listener, EventListener context) {
            super();
            delegate = listener;
            this.context = context;
        }

        @Override
        public void onAdFetchFailed(InMobiInterstitial interstitial, InMobiAdRequestStatus status) {
            int i = flowCounter + 97;
            flowState = i % 128;
            int i1 = i % 2;
            // Fetch failures are reported with their status the same way load failures are, before
            // the delegate is called.
            DirectAdapter.this.invokeScript(this, context, decodeString(47, '\0', 43).intern(), interstitial, status);
            if ((delegate != null ? 74 : 14) != 14) {
                delegate.onAdFetchFailed(interstitial, status);
                int i2 = flowCounter + 113;
                flowState = i2 % 128;
                if (i2 % 2 != 0) {}
            }
            int i2 = flowState + 89;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
        }

        @Override
        public void onAdReceived(InMobiInterstitial interstitial) {
            int i = flowCounter + 37;
            flowState = i % 128;
            int i1 = i % 2;
            // Reported before forwarding, like every other callback here.
            DirectAdapter.this.invokeScript(this, context, decodeString(236, '\uff5d', 40).intern(), interstitial);
            if ((delegate != null ? 37 : 67) == 37) {
                int i2 = flowState + 103;
                flowCounter = i2 % 128;
                int i3 = i2 % 2;
                delegate.onAdReceived(interstitial);
            }
            int i2 = flowCounter + 103;
            flowState = i2 % 128;
            int i3 = i2 % 2;
        }

        @Override
        public void onAdWillDisplay(InMobiInterstitial interstitial) {
            int i = flowCounter + 111;
            flowState = i % 128;
            int i1 = i % 2;
            // Only the interstitial is passed to invokeScript because this callback carries no
            // metadata.
            DirectAdapter.this.invokeScript(this, context, decodeString(315, '\0', 43).intern(), interstitial);
            if ((delegate != null ? 0 : 1) != 1) {
                delegate.onAdWillDisplay(interstitial);
                int i2 = flowCounter + 101;
                flowState = i2 % 128;
                if (i2 % 2 != 0) {}
            }
        }

        @Override
        public void onAdDisplayed(InMobiInterstitial interstitial) {
            int i = flowCounter + 119;
            flowState = i % 128;
            int i1 = i % 2;
            int i2 = 0;
            l1: {
                if ((i1 != 0 ? 0 : 1) != 0) {
                    DirectAdapter.this.invokeScript(this, this.context, decodeString(358, '\0', 41).intern(), interstitial);
                    if (delegate == null) {
                        break l1;
                    }
                } else {
                    DirectAdapter owner = DirectAdapter.this;
                    EventListener context = this.context;
                    String s = decodeString(23888, '\0', 78).intern();
                    Object[] args = new Object[0];
                    args[1] = interstitial;
                    owner.invokeScript(this, context, s, args);
                    if (delegate == null) {
                        break l1;
                    }
                }
                int i3 = flowCounter + 83;
                flowState = i3 % 128;
                if ((i3 % 2 != 0 ? 1 : i2) != 1) {
                    delegate.onAdDisplayed(interstitial);
                } else {
                    delegate.onAdDisplayed(interstitial);
                    try {
                        ((EventForwarder) null).superHashCode();
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
            }
            int i3 = flowState + 115;
            flowCounter = i3 % 128;
            if ((i3 % 2 == 0 ? 9 : 6) != 6) {
                try {
                    ((EventForwarder) null).superHashCode();
                    return;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
        }

        @Override
        public void onAdDisplayed(InMobiInterstitial interstitial, AdMetaInfo info) {
            int i = flowCounter + 65;
            flowState = i % 128;
            int i1 = i % 2;
            // This overload carries AdMetaInfo and forwards to the matching two-argument delegate
            // method, not to the single-argument onAdDisplayed.
            DirectAdapter.this.invokeScript(this, context, decodeString(399, '\0', 55).intern(), interstitial, info);
            if ((delegate != null ? 1 : 0) == 1) {
                int i2 = flowCounter + 75;
                flowState = i2 % 128;
                if ((i2 % 2 != 0 ? 44 : 64) != 64) {
                    delegate.onAdDisplayed(interstitial, info);
                    try {
                        int i3 = 70 / 0;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                } else {
                    delegate.onAdDisplayed(interstitial, info);
                }
            }
        }

        @Override
        public void onAdDisplayFailed(InMobiInterstitial interstitial) {
            int i = flowState + 109;
            flowCounter = i % 128;
            if ((i % 2 == 0 ? 1 : 0) != 1) {
                // When the delegate is null this returns straight after reporting, so the trailing
                // counter update runs only on the forwarding path.
                DirectAdapter.this.invokeScript(this, this.context, decodeString(454, '\0', 45).intern(), interstitial);
                if (delegate == null) {
                    return;
                }
            } else {
                DirectAdapter owner = DirectAdapter.this;
                EventListener context = this.context;
                String s = decodeString(26908, '\0', 87).intern();
                Object[] args = new Object[1];
                args[1] = interstitial;
                owner.invokeScript(this, context, s, args);
                if ((delegate != null ? 41 : 34) != 41) {
                    return;
                }
            }
            delegate.onAdDisplayFailed(interstitial);
            int i1 = flowState + 15;
            flowCounter = i1 % 128;
            int i2 = i1 % 2;
        }

        @Override
        public void onAdDismissed(InMobiInterstitial interstitial) {
            int i = flowCounter + 9;
            flowState = i % 128;
            int i1 = i % 2;
            int i2 = 1;
            int i3 = 0;
            if ((i1 != 0 ? 0 : 1) != 0) {
                // The same early return as onAdDisplayFailed applies: without a delegate, only the
                // report happens.
                DirectAdapter.this.invokeScript(this, this.context, decodeString(499, '\0', 41).intern(), interstitial);
                if ((delegate == null ? 0 : i2) == 0) {
                    return;
                }
            } else {
                DirectAdapter owner = DirectAdapter.this;
                EventListener context = this.context;
                String s = decodeString(9974, '\0', 16).intern();
                Object[] args = new Object[0];
                args[0] = interstitial;
                owner.invokeScript(this, context, s, args);
                if ((delegate != null ? 1 : i3) != 1) {
                    return;
                }
            }
            delegate.onAdDismissed(interstitial);
            int i4 = flowCounter + 23;
            flowState = i4 % 128;
            if (i4 % 2 != 0) {}
        }

        @Override
        public void onUserLeftApplication(InMobiInterstitial interstitial) {
            int i = flowCounter + 55;
            flowState = i % 128;
            int i1 = i % 2;
            int i2 = 0;
            if ((i1 != 0 ? 1 : 0) != 1) {
                DirectAdapter.this.invokeScript(this, this.context, decodeString(540, '\0', 49).intern(), interstitial);
                if ((delegate != null ? 1 : i2) != 1) {
                    return;
                }
            } else {
                DirectAdapter owner = DirectAdapter.this;
                EventListener context = this.context;
                String s = decodeString(25092, '\0', 84).intern();
                Object[] args = new Object[0];
                args[1] = interstitial;
                owner.invokeScript(this, context, s, args);
                if (delegate == null) {
                    return;
                }
            }
            delegate.onUserLeftApplication(interstitial);
            int i3 = flowCounter + 7;
            flowState = i3 % 128;
            int i4 = i3 % 2;
        }

        @Override
        public void onRewardsUnlocked(InMobiInterstitial interstitial, Map<Object, Object> map) {
            int i = flowCounter + 1;
            flowState = i % 128;
            if ((i % 2 != 0 ? 90 : 38) != 38) {
                DirectAdapter owner = DirectAdapter.this;
                EventListener context = this.context;
                String s = decodeString(5383, '\0', 53).intern();
                Object[] args = new Object[4];
                args[0] = interstitial;
                args[0] = map;
                owner.invokeScript(this, context, s, args);
                if ((delegate != null ? 54 : 8) != 8) {
                    delegate.onRewardsUnlocked(interstitial, map);
                }
            } else {
                // The reward map is passed to invokeScript as its own argument, after the
                // interstitial.
                DirectAdapter.this.invokeScript(this, this.context, decodeString(589, '\0', 45).intern(), interstitial, map);
                if ((delegate != null ? 1 : 0) == 1) {
                    delegate.onRewardsUnlocked(interstitial, map);
                }
            }
            int i1 = flowState + 39;
            flowCounter = i1 % 128;
            if (i1 % 2 == 0) {
                try {
                    int i2 = 65 / 0;
                    return;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
        }

        @Override
        public void onRequestPayloadCreated(byte[] bs) {
            // The byte array is wrapped as the single element of an Object[], so invokeScript
            // receives the whole payload as one argument.
            DirectAdapter owner = DirectAdapter.this;
            EventListener context = this.context;
            String s = decodeString(634, '\u4709', 51).intern();
            Object[] args = new Object[1];
            int i = 0;
            args[0] = bs;
            owner.invokeScript(this, context, s, args);
            if ((delegate != null ? 0 : 1) != 1) {
                int i1 = flowState + 17;
                flowCounter = i1 % 128;
                int i2 = i1 % 2 == 0 ? 1 : i;
                delegate.onRequestPayloadCreated(bs);
                if (i2 == 1) {
                    try {
                        ((EventForwarder) null).superHashCode();
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
            }
            int i1 = flowCounter + 121;
            flowState = i1 % 128;
            int i2 = i1 % 2;
        }

        @Override
        public void onRequestPayloadCreationFailed(InMobiAdRequestStatus status) {
            int i = flowCounter + 41;
            flowState = i % 128;
            int i1 = i % 2;
            int i2 = 1;
            int i3 = 0;
            if (i1 != 0) {
                DirectAdapter.this.invokeScript(this, context, decodeString(8682, '\0', 65).intern(), status);
                if ((delegate == null ? 1 : i3) == 1) {
                    return;
                }
            } else {
                // This callback has no interstitial, so only the status is reported and forwarded.
                DirectAdapter.this.invokeScript(this, context, decodeString(685, '\0', 58).intern(), status);
                if ((delegate == null ? 0 : i2) == 0) {
                    return;
                }
            }
            delegate.onRequestPayloadCreationFailed(status);
            int i4 = flowState + 123;
            flowCounter = i4 % 128;
            int i5 = i4 % 2;
        }

        /**
         * This returns the listener given to the constructor, or null if none was given. It
         * satisfies AdEventSink so callers can reach the original listener behind the proxy.
         */
        @Override
        public final Object getListener() {
            int i = flowCounter + 89;
            flowState = i % 128;
            InterstitialAdEventListener listener;
            if ((i % 2 != 0 ? 8 : 97) != 8) {
                listener = delegate;
            } else {
                listener = delegate;
                try {
                    int i1 = 8 / 0;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            int i1 = flowState + 57;
            flowCounter = i1 % 128;
            int i2 = i1 % 2;
            return listener;
        }

        // Decodes an event name from the character table.
        private static String decodeString(int offset, char key, int length) {
            // A length of 0 yields an empty String. offset plus length must stay within
            // interstitialChars, or the loop throws ArrayIndexOutOfBoundsException.
            char[] cs = new char[length];
            int index = 0;
            while ((index < length ? 49 : 24) == 49) {
                int i3 = flowCounter + 93;
                flowState = i3 % 128;
                int i4 = i3 % 2;
                // index * interstitialKey is a long, so both XORs are done in 64 bits. The char cast
                // then keeps only the low 16 bits. Each position therefore gets a different mask,
                // even with the same key.
                cs[index] = (char) (interstitialChars[offset + index] ^ index * interstitialKey ^ key);
                index++;
                int i5 = flowCounter + 67;
                flowState = i5 % 128;
                int i6 = i5 % 2;
            }
            // Call sites intern() the result, so repeated decodes of the same name share one
            // String instance.
            return new String(cs);
        }

        /**
         * This calls the superclass hashCode rather than any version reachable through this
         * proxy's own type.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

	class BannerEventBridge extends BannerAdEventListener implements AdEventSink {
		private static int stepState;
		private static int stepCounter = 1;
		private static char[] encStrs = {};
		private static long xorKey = -3265286129367303019L;
		private DirectAdapter adapter;
		private BannerAdEventListener bannerEventListener;
		private EventListener eventListener;

		BannerEventBridge(BannerAdEventListener bannerEventListener, EventListener eventListener) {
			this.adapter = DirectAdapter.this;
			this.bannerEventListener = bannerEventListener;
			this.eventListener = eventListener;
		}

		@Override
		public void onAdClicked(InMobiBanner inMobiBanner, Map<Object, Object> params) {
			adapter.invokeScript(this, eventListener, decode(206, '\0', 33).intern(), inMobiBanner, params);
			if (bannerEventListener != null) {
				int step = stepCounter + 79;
				stepState = step % 128;
				bannerEventListener.onAdClicked(inMobiBanner, params);
			}
			int step = stepCounter + 3;
			stepState = step % 128;
		}

		@Override
		public void onAdFetchSuccessful(InMobiBanner inMobiBanner, AdMetaInfo metaInfo) {
			int step = stepCounter + 29;
			stepState = step % 128;
			if (step % 2 != 0) {
				String name = decode(1, '\uaf5e', 60).intern();
				Object[] args = new Object[5];
				args[1] = inMobiBanner;
				args[0] = metaInfo;
				adapter.invokeScript(this, eventListener, name, args);
				if (bannerEventListener == null) {
					return;
				}
			} else {
				adapter.invokeScript(this, eventListener, decode(0, '\uaf5e', 41).intern(), inMobiBanner, metaInfo);
				if (bannerEventListener == null) {
					return;
				}
			}
			bannerEventListener.onAdFetchSuccessful(inMobiBanner, metaInfo);
			int next = stepCounter + 69;
			stepState = next % 128;
		}

		@Override
		public void onAdLoadFailed(InMobiBanner inMobiBanner, InMobiAdRequestStatus requestStatus) {
			int step = stepCounter + 115;
			stepState = step % 128;
			adapter.invokeScript(this, eventListener, decode(170, '\0', 36).intern(), inMobiBanner, requestStatus);
			if (bannerEventListener != null) {
				bannerEventListener.onAdLoadFailed(inMobiBanner, requestStatus);
				int after = stepCounter + 15;
				stepState = after % 128;
			}
			int next = stepCounter + 51;
			stepState = next % 128;
			if (next % 2 == 0) {
				return;
			}
			((BannerEventBridge) null).superHashCode();
		}

		@Override
		public void onAdLoadSucceeded(InMobiBanner inMobiBanner) {
			int step = stepCounter + 43;
			stepState = step % 128;
			adapter.invokeScript(this, eventListener, decode(131, '\0', 39).intern(), inMobiBanner);
			if (bannerEventListener != null) {
				int next = stepState + 111;
				stepCounter = next % 128;
				bannerEventListener.onAdLoadSucceeded(inMobiBanner);
			}
		}

		@Override
		public void onAdLoadSucceeded(InMobiBanner inMobiBanner, AdMetaInfo metaInfo) {
			int step = stepState + 77;
			stepCounter = step % 128;
			if (step % 2 == 0) {
				String name = decode(50, '\0', 9).intern();
				Object[] args = new Object[5];
				args[1] = inMobiBanner;
				args[0] = metaInfo;
				adapter.invokeScript(this, eventListener, name, args);
				if (bannerEventListener != null) {
					bannerEventListener.onAdLoadSucceeded(inMobiBanner, metaInfo);
				}
			} else {
				adapter.invokeScript(this, eventListener, decode(78, '\0', 53).intern(), inMobiBanner, metaInfo);
				if (bannerEventListener != null) {
					bannerEventListener.onAdLoadSucceeded(inMobiBanner, metaInfo);
				}
			}
			int next = stepState + 105;
			stepCounter = next % 128;
			if (next % 2 != 0) {
				return;
			}
			((BannerEventBridge) null).superHashCode();
		}

		@Override
		public void onAdFetchFailed(InMobiBanner inMobiBanner, InMobiAdRequestStatus requestStatus) {
			adapter.invokeScript(this, eventListener, decode(41, '\uc4a6', 37).intern(), inMobiBanner, requestStatus);
			if (bannerEventListener != null) {
				int check = stepState + 95;
				stepCounter = check % 128;
				if (check % 2 == 0) {
					bannerEventListener.onAdFetchFailed(inMobiBanner, requestStatus);
					int length = ((Object[]) null).length;
				} else {
					bannerEventListener.onAdFetchFailed(inMobiBanner, requestStatus);
				}
			}
			int step = stepCounter + 21;
			stepState = step % 128;
		}

		@Override
		public void onAdDisplayed(InMobiBanner inMobiBanner) {
			int step = stepState + 35;
			stepCounter = step % 128;
			if (step % 2 == 0) {
				adapter.invokeScript(this, eventListener, decode(13924, '\0', 89).intern(), inMobiBanner);
				if (bannerEventListener != null) {
					bannerEventListener.onAdDisplayed(inMobiBanner);
				}
			} else {
				adapter.invokeScript(this, eventListener, decode(239, '\0', 35).intern(), inMobiBanner);
				if (bannerEventListener != null) {
					bannerEventListener.onAdDisplayed(inMobiBanner);
				}
			}
			int next = stepCounter + 29;
			stepState = next % 128;
			if (next % 2 != 0) {
				int quotient = 77 / 0;
			}
		}

		@Override
		public void onAdDismissed(InMobiBanner inMobiBanner) {
			int step = stepState + 11;
			stepCounter = step % 128;
			if (step % 2 != 0) {
				adapter.invokeScript(this, eventListener, decode(274, '\0', 35).intern(), inMobiBanner);
				if (bannerEventListener == null) {
					return;
				}
			} else {
				String name = decode(25347, '\0', 73).intern();
				Object[] args = new Object[0];
				args[0] = inMobiBanner;
				adapter.invokeScript(this, eventListener, name, args);
				if (bannerEventListener == null) {
					return;
				}
			}
			int next = stepState + 117;
			stepCounter = next % 128;
			if (next % 2 == 0) {
				bannerEventListener.onAdDismissed(inMobiBanner);
				((BannerEventBridge) null).superHashCode();
			} else {
				bannerEventListener.onAdDismissed(inMobiBanner);
			}
		}

		@Override
		public void onUserLeftApplication(InMobiBanner inMobiBanner) {
			int step = stepState + 115;
			stepCounter = step % 128;
			if (step % 2 == 0) {
				String name = decode(12313, '\0', 22).intern();
				Object[] args = new Object[1];
				args[1] = inMobiBanner;
				adapter.invokeScript(this, eventListener, name, args);
				if (bannerEventListener == null) {
					return;
				}
			} else {
				adapter.invokeScript(this, eventListener, decode(309, '\0', 43).intern(), inMobiBanner);
				if (bannerEventListener == null) {
					return;
				}
			}
			int next = stepCounter + 123;
			stepState = next % 128;
			if (next % 2 != 0) {
				bannerEventListener.onUserLeftApplication(inMobiBanner);
				((BannerEventBridge) null).superHashCode();
			} else {
				bannerEventListener.onUserLeftApplication(inMobiBanner);
			}
		}

		@Override
		public void onRewardsUnlocked(InMobiBanner inMobiBanner, Map<Object, Object> map) {
			adapter.invokeScript(this, eventListener, decode(352, '\u5276', 39).intern(), inMobiBanner, map);
			if (bannerEventListener != null) {
				int step = stepCounter + 57;
				stepState = step % 128;
				bannerEventListener.onRewardsUnlocked(inMobiBanner, map);
			}
			int step = stepCounter + 61;
			stepState = step % 128;
		}

		@Override
		public void onRequestPayloadCreated(byte[] bytes) {
			int step = stepState + 27;
			stepCounter = step % 128;
			adapter.invokeScript(this, eventListener, decode(391, '\u1329', 45).intern(), new Object[] { bytes });
			if (bannerEventListener != null) {
				bannerEventListener.onRequestPayloadCreated(bytes);
			}
			int next = stepState + 5;
			stepCounter = next % 128;
			if (next % 2 == 0) {
				int length = ((Object[]) null).length;
			}
		}

		@Override
		public void onRequestPayloadCreationFailed(InMobiAdRequestStatus requestStatus) {
			int step = stepState + 37;
			stepCounter = step % 128;
			adapter.invokeScript(this, eventListener, decode(436, '\u65bc', 52).intern(), requestStatus);
			if (bannerEventListener != null) {
				int next = stepState + 49;
				stepCounter = next % 128;
				bannerEventListener.onRequestPayloadCreationFailed(requestStatus);
				if (next % 2 == 0) {
					int quotient = 24 / 0;
				}
			}
		}

		@Override
		public final Object getListener() {
			int step = stepState + 109;
			stepCounter = step % 128;
			BannerAdEventListener listener;
			if (step % 2 == 0) {
				listener = bannerEventListener;
				int length = ((Object[]) null).length;
			} else {
				listener = bannerEventListener;
			}
			return listener;
		}

		// XOR-decodes a slice of encStrs into a string
		private static String decode(int offset, char mask, int length) {
			int step = stepCounter + 111;
			stepState = step % 128;
			char[] chars;
			int start;
			if (step % 2 == 0) {
				chars = new char[length];
				start = 0;
			} else {
				chars = new char[length];
				start = 1;
			}
			for (int index = start; index < length; index++) {
				chars[index] = (char) (int) (encStrs[offset + index] ^ index * xorKey ^ mask);
			}
			String result = new String(chars);
			int next = stepState + 57;
			stepCounter = next % 128;
			if (next % 2 != 0) {
				return result;
			}
			((BannerEventBridge) null).superHashCode();
			return result;
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
