package com.dralatec.traceback.ads;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.listeners.BannerAdEventListener;
import java.util.Map;

public class DirectAdapter extends NativeBridge {

	private static int counter = 1;
	private static int counter2;
	private static long baseKey;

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
