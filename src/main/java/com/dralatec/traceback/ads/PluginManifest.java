/*
 * Wraps a JSON plugin description. The constructor parses the text and reads five string fields at
 * once. Schema, config, rules, the name list and a version mapping are built from the retained
 * JSONObject on first request and then cached in fields. Schema values are compiled as template
 * expressions through TemplateLexer and ExpressionParser. They are registered in a TypeRegistry
 * chained to the parent registry given at construction. Every JSON key is produced by the private
 * decode over the ENCODED table.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PluginManifest {
	private static final char[] ENCODED = {};
	private static final long MASK = -7223119874138884617L;

	/**
	 * Kept after construction because every lazy getter reads its section from it; it stays null
	 * if parsing failed.
	 */
	private JSONObject json;
	private String name;
	private String version;
	private String author;
	private String url;
	private String description;
	private TypeRegistry schema;
	private ServerCredentials config;
	private Map<String, ChapterConfig> rules;
	private List<String> names;
	private TypeRegistry parent;
	private String cachedMatch;

	/**
	 * Any Throwable during parsing is logged, not rethrown, and the fields not yet assigned stay
	 * null, so construction completes even for malformed text.
	 */
	public PluginManifest(String jsonContent, TypeRegistry parentRegistry) {
		try {
			this.json = new JSONObject(jsonContent);
			this.parent = parentRegistry;
			this.name = json.optString(decode(0, '\0', 4).intern());
			this.version = json.optString(decode(4, '\0', 11).intern());
			this.author = json.optString(decode(15, '\0', 7).intern());
			this.url = json.optString(decode(22, '\u06ef', 6).intern());
			this.description = json.optString(decode(28, '\ua8f9', 6).intern());
		} catch (Throwable e) {
			LogUtils.LogError(this.name, decode(34, '\ue9b9', 31).intern(), e);
		}
	}

	public String getName() {
		return this.name;
	}

	public String getVersion() {
		return this.version;
	}

	public String getAuthor() {
		return this.author;
	}

	public String getUrl() {
		return this.url;
	}

	public String getDescription() {
		return this.description;
	}

	public TypeRegistry getSchema() {
		if (schema == null) {
			final PluginManifest manifest = this;
			// Each value in this section is compiled separately. A value that fails lexing or
			// parsing is logged with its key and text and maps to null, while the rest still load.
			schema = new TypeRegistry(JsonHelper.mapObject(json.optJSONObject(decode(65, '\uc58c', 6).intern()), new JsonHelper.ValueReader<Object>() {
				private static final char THIRD_KEY = '\u3504';
				private static final char FOURTH_KEY = '\ub314';
				private static final char FIRST_KEY = '\u2dcc';
				private static final char SECOND_KEY = '\ufdd6';

				@Override
				public final Object readValue(JSONObject obj, String key) {
					ValueNode node;
					try {
						String manifestName = manifest.name;
						String source = obj.optString(key);
						List<Rule> tokens = TemplateLexer.tokenize(manifestName, source, source);
						node = new ExpressionParser(manifestName, source).parseExpression(tokens);
					} catch (Throwable e) {
						LogUtils.LogError(manifest.name, decodePairs("").intern() + key + decodePairs("").intern() + obj.optString(key), e);
						return null;
					}
					return node;
				}

				// Decodes an obfuscated string constant two chars at a time; the first decoded char holds the length.
				private String decodePairs(String data) {
					char[] source = data.toCharArray();
					char[] decoded = new char[source.length];
					char[] pair = new char[2];
					// Consumes chars in pairs, so the input length must be even;
					// CharPairCipher.processPair rewrites each pair in place using the four keys.
					for (int i = 0; i < source.length; i += 2) {
						pair[0] = source[i];
						pair[1] = source[i + 1];
						CharPairCipher.processPair(pair, FIRST_KEY, SECOND_KEY, THIRD_KEY, FOURTH_KEY);
						decoded[i] = pair[0];
						decoded[i + 1] = pair[1];
					}
					return new String(decoded, 1, decoded[0]);
				}
			}), parent, true);

			// The keys declared on the registry come from a separate array, and each entry is
			// interned.
			schema.declareKeys(JsonHelper.toListWithReader(json.optJSONArray(decode(71, '\u2011', 7).intern()), new JsonHelper.ArrayItemReader() {
				@Override
				public final Object readItem(JSONArray obj, int index) {
					return StringInterner.intern(obj.optString(index));
				}
			}));
		}
		return schema;
	}

	public ServerCredentials getConfig() {
		if (config == null) {
			config = new ServerCredentials(json.optJSONObject(decode(78, '\ub1c2', 9).intern()));
		}
		return config;
	}

	public Map<String, ChapterConfig> getRules() {
		if (rules == null) {
			final PluginManifest manifest = this;
			rules = JsonHelper.mapObject(json.optJSONObject(decode(87, '\u963d', 9).intern()), new JsonHelper.ValueReader() {
				@Override
				public final Object readValue(JSONObject obj, String key) {
					// Each rules entry becomes a ChapterConfig tagged with the manifest name and
					// its own key.
					return new ChapterConfig(manifest.name, key, obj.optJSONObject(key));
				}
			});
		}
		return rules;
	}

	public List<String> getNames() {
		if (this.names == null) {
			this.names = JsonHelper.toListWithReader(json.optJSONArray(decode(96, '\u8383', 8).intern()), new JsonHelper.ArrayItemReader() {
				@Override
				public final Object readItem(JSONArray obj, int index) {
					return StringInterner.intern(obj.optString(index));
				}
			});
		}
		return this.names;
	}

	/**
	 * Sorts the mapping keys in ascending order with TimeUtils.compareVersions and keeps the value
	 * of the last key not above the requested version. For example, if the keys sort as 1.0, 2.0,
	 * 3.0 and 2.5 falls between 2.0 and 3.0, the 2.0 entry wins. Once a non-null match is cached,
	 * later calls return it whatever version they pass, while a null result is computed again on
	 * the next call.
	 */
	public String lookupNearest(String version) {
		if (this.cachedMatch == null) {
			Map mappings = JsonHelper.toStringMap(json.optJSONObject(decode(104, '\0', 18).intern()));
			if (mappings != null) {
				List versions = new ArrayList<>(mappings.keySet());
				Collections.sort(versions, new Comparator() {
					@Override
					public final int compare(Object a, Object b) {
						return TimeUtils.compareVersions((String) a, (String) b);
					}
				});
				// Take the mapping of the highest listed version not above the requested one
				String match = null;
				for (Object v : versions) {
					if (TimeUtils.compareVersions(version, (String) v) >= 0) {
						match = (String) mappings.get(v);
					}
				}
				this.cachedMatch = match;
			}
		}
		return this.cachedMatch;
	}

	// Decodes an obfuscated string constant from the encoded table.
	private static String decode(int offset, char key, int length) {
		char[] chars = new char[length];
		for (int i = 0; i < length; i++) {
			// The long product i * MASK is XORed with the table entry and the key, and the char
			// cast keeps only its low 16 bits.
			chars[i] = (char) (ENCODED[offset + i] ^ i * MASK ^ key);
		}
		return new String(chars);
	}
}
