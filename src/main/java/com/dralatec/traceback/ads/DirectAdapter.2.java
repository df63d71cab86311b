package com.dralatec.traceback.ads;

import com.inmobi.ads.AdContainer;
import com.inmobi.ads.AdUnit;
import com.inmobi.ads.InMobiAdRequest;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.InMobiInterstitial;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter that directly calls the InMobi SDK
 */
public class DirectAdapter extends NativeBridge {

	private static int counter = 1;
	private static int offset;
	private static char[] charBuffer;
	private static long baseKey;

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
	Map<String, NativeBridge.Handler2> createHandlers() {
		Map<String, NativeBridge.Handler2> handlers = new HashMap<>();
		final DirectAdapter outer = this;
		handlers.put(decodeName(468, '\0', 12).intern(), new NativeBridge.Handler2() {
			@Override
			public final Object handle(List<Object> args, EventListener callback) {
				return DirectAdapter.lookupSdkVersion();
			}
		});
		handlers.put(decodeName(480, '\u3e8c', 35).intern(), new NativeBridge.Handler2() {
			@Override
			public final Object handle(List<Object> args, EventListener callback) {
				return DirectAdapter.newInterstitialBridge(outer, (InterstitialAdEventListener) args.get(0), callback);
			}
		});
		handlers.put(decodeName(515, '\0', 29).intern(), new NativeBridge.Handler2() {
			@Override
			public final Object handle(List<Object> args, EventListener callback) {
				return DirectAdapter.newBannerBridge(outer, (BannerAdEventListener) args.get(0), callback);
			}
		});
		handlers.put(decodeName(544, '\0', 29).intern(), new NativeBridge.Handler2() {
			@Override
			public final Object handle(List<Object> args, EventListener callback) {
				return DirectAdapter.newNativeBridge(outer, (NativeAdEventListener) args.get(0), callback);
			}
		});
		handlers.put(decodeName(573, '\0', 26).intern(), new NativeBridge.Handler2() {
			@Override
			public final Object handle(List<Object> args, EventListener callback) {
				return DirectAdapter.newVideoBridge(outer, (VideoEventListener) args.get(0), callback);
			}
		});
		handlers.put(decodeName(599, '\ue2f1', 20).intern(), new NativeBridge.Handler2() {
			@Override
			public final Object handle(List<Object> args, EventListener callback) {
				return DirectAdapter.toPlacementType((String) args.get(0));
			}
		});
		handlers.put(decodeName(619, '\u47f6', 19).intern(), new NativeBridge.Handler2() {
			@Override
			public final Object handle(List<Object> args, EventListener callback) {
				return DirectAdapter.toMarkupType((String) args.get(0));
			}
		});
		handlers.put(decodeName(638, '\u2ea3', 12).intern(), new NativeBridge.Handler2() {
			@Override
			public final Object handle(List<Object> args, EventListener callback) {
				return DirectAdapter.dataModelOf((AdContainer) args.get(0));
			}
		});
		handlers.put(decodeName(650, '\0', 17).intern(), new NativeBridge.Handler2() {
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

	public static final class FallbackAdapter extends DirectAdapter {
		private static char counter = '\u0004';
		private static int offset;
		private static int index = 1;
		private static char[] charBuffer = {'I', 'n', 't', 'e', 'r', 's', 'i', 'a', 'l', 'A', 'd', 'L', '2', 'B', 'c', 'T'};

		public FallbackAdapter(String name, IAgent agent) {
			super(name, agent);
		}
	}
}
