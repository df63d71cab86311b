package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.LogUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TargetingRules extends BridgeBase implements Dispatcher {
    // tickIndex always stays odd and counter even, so the parity-guarded branches that throw are never taken
    private static int tickIndex = 1;
    private static long key;
    private static char[] data;
    private static String logTag;
    private static int counter;
    private Advertising.CreativeType creativeType;
    private List<String> keywords = new ArrayList<String>();
    private List<String> tags = new ArrayList<String>();
    private List<String> categories = new ArrayList<String>();
    private List<String> excludedKeywords = new ArrayList<String>();
    private List<String> excludedTags = new ArrayList<String>();
    private List<String> excludedCategories = new ArrayList<String>();
    private List<String> excludedTitles = new ArrayList<String>();

    static {
        initTables();
        logTag = TargetingRules.decode(253, '\u0f85', 27).intern();
        int step = tickIndex + 61;
        counter = step % 128;
        if (step % 2 != 0) {
            int none = 12 / 0;
        }
    }

    private static void addAllUnique(List<String> list, List<String> temp) {
        int step = tickIndex + 99;
        counter = step % 128;
        if (step % 2 != 0) {
            ((TargetingRules) null).superHashCode();
            if (list == null) {
                return;
            }
        } else if (list == null) {
            return;
        }
        step = counter + 95;
        tickIndex = step % 128;
        Iterator<String> iterator = list.iterator();
        step = tickIndex + 117;
        counter = step % 128;
        while (iterator.hasNext()) {
            String string = iterator.next();
            if (temp != null && !TextUtils.isEmpty(string) && !temp.contains(string)) {
                temp.add(string);
            }
        }
    }

    private JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (this.creativeType != null) {
                int step = tickIndex + 9;
                counter = step % 128;
                json.put(StringTable.creativeTypeKey, this.creativeType.getValue());
            }
            if (this.keywords.size() > 0) {
                json.put(StringTable.keywordsKey, new JSONArray(this.keywords));
            }
            if (this.tags.size() > 0) {
                int step = tickIndex + 57;
                counter = step % 128;
                if (step % 2 != 0) {
                    json.put(StringTable.tagKey, this.tags.get(1));
                } else {
                    json.put(StringTable.tagKey, this.tags.get(0));
                }
                if (this.tags.size() > 1) {
                    json.put(StringTable.tagsKey, new JSONArray(this.tags));
                }
            }
            if (this.categories.size() > 0) {
                int step = tickIndex + 77;
                counter = step % 128;
                if (step % 2 != 0) {
                    json.put(StringTable.categoryKey, this.categories.get(1));
                    if (this.categories.size() > 0) {
                        json.put(StringTable.categoriesKey, new JSONArray(this.categories));
                    }
                } else {
                    json.put(StringTable.categoryKey, this.categories.get(0));
                    if (this.categories.size() > 1) {
                        json.put(StringTable.categoriesKey, new JSONArray(this.categories));
                    }
                }
            }
            if (this.excludedKeywords.size() > 0) {
                json.put(StringTable.excludedKeywordsKey, new JSONArray(this.excludedKeywords));
            }
            if (this.excludedTags.size() > 0) {
                json.put(StringTable.excludedTagsKey, new JSONArray(this.excludedTags));
            }
            if (this.excludedCategories.size() > 0) {
                json.put(StringTable.excludedCategoriesKey, new JSONArray(this.excludedCategories));
            }
            if (this.excludedTitles.size() > 0) {
                json.put(StringTable.excludedTitlesKey, new JSONArray(this.excludedTitles));
            }
        }
        catch (JSONException e) {
            LogUtils.LogError(logTag, TargetingRules.decode(0, '\u0000', 32).intern(), e);
        }
        return json;
    }

    @Override
    public final Object invoke(String command, List<Object> args, EventListener eventListener, TypeRegistry scope) {
        int index = -1;
        switch (command.hashCode()) {
            case -1836320845:
                if (command.equals(TargetingRules.decode(32, '\u0000', 12).intern())) {
                    index = 0;
                }
                break;
            case -1833890347:
                if (command.equals(TargetingRules.decode(110, '\uac65', 11).intern())) {
                    index = 6;
                }
                break;
            case -1790951405:
                if (command.equals(TargetingRules.decode(121, '\u2afe', 15).intern())) {
                    index = 7;
                }
                break;
            case -1655555110:
                if (command.equals(TargetingRules.decode(84, '\ud8e4', 11).intern())) {
                    index = 4;
                }
                break;
            case -1255404982:
                if (command.equals(TargetingRules.decode(70, '\u0000', 14).intern())) {
                    int step = tickIndex + 113;
                    counter = step % 128;
                    index = 3;
                    step = counter + 71;
                    tickIndex = step % 128;
                }
                break;
            case -1071125348:
                if (command.equals(TargetingRules.decode(154, '\u0000', 22).intern())) {
                    int step = counter + 39;
                    tickIndex = step % 128;
                    index = 9;
                }
                break;
            case -829387892:
                if (command.equals(TargetingRules.decode(60, '\u0000', 10).intern())) {
                    index = 2;
                }
                break;
            case -747967915:
                if (command.equals(TargetingRules.decode(176, '\u2b19', 10).intern())) {
                    index = 10;
                }
                break;
            case -270474344:
                if (command.equals(TargetingRules.decode(95, '\u1501', 15).intern())) {
                    index = 5;
                }
                break;
            case -189277037:
                if (command.equals(TargetingRules.decode(186, '\u0000', 14).intern())) {
                    index = 11;
                }
                break;
            case -138999055:
                if (command.equals(TargetingRules.decode(44, '\u0000', 16).intern())) {
                    index = 1;
                }
                break;
            case 20418827:
                if (command.equals(TargetingRules.decode(226, '\u0000', 15).intern())) {
                    index = 14;
                }
                break;
            case 177098421:
                if (command.equals(TargetingRules.decode(200, '\u0000', 11).intern())) {
                    index = 12;
                }
                break;
            case 1758597363:
                if (command.equals(TargetingRules.decode(211, '\uf886', 15).intern())) {
                    index = 13;
                }
                break;
            case 1947965186:
                if (command.equals(TargetingRules.decode(241, '\u0000', 12).intern())) {
                    int step = tickIndex + 31;
                    counter = step % 128;
                    index = 15;
                }
                break;
            case 2104387294:
                if (command.equals(TargetingRules.decode(136, '\ue635', 18).intern())) {
                    index = 8;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0: {
                String value = this.castArgument(args, 0, String.class);
                List<String> list = this.keywords;
                if (list != null && !TextUtils.isEmpty(value) && !list.contains(value)) {
                    list.add(value);
                }
                break;
            }
            case 1: {
                TargetingRules.addAllUnique(this.castArgument(args, 0, List.class), this.keywords);
                break;
            }
            case 2: {
                String value = this.castArgument(args, 0, String.class);
                List<String> list = this.tags;
                if (list != null && !TextUtils.isEmpty(value)) {
                    int step = tickIndex + 73;
                    counter = step % 128;
                    if (step % 2 != 0) {
                        boolean contains = list.contains(value);
                        ((TargetingRules) null).superHashCode();
                        if (contains) {
                            break;
                        }
                    } else if (list.contains(value)) {
                        break;
                    }
                    list.add(value);
                }
                break;
            }
            case 3: {
                TargetingRules.addAllUnique(this.castArgument(args, 0, List.class), this.tags);
                break;
            }
            case 4: {
                String value = this.castArgument(args, 0, String.class);
                List<String> list = this.categories;
                if (list != null) {
                    int step = tickIndex + 75;
                    counter = step % 128;
                    if (step % 2 != 0) {
                        boolean empty = TextUtils.isEmpty(value);
                        int none = 12 / 0;
                        if (empty) {
                            break;
                        }
                    } else if (TextUtils.isEmpty(value)) {
                        break;
                    }
                    if (!list.contains(value)) {
                        step = counter + 51;
                        tickIndex = step % 128;
                        if (step % 2 == 0) {
                            list.add(value);
                            int none = ((Object[]) null).length;
                            break;
                        }
                        list.add(value);
                    }
                }
                break;
            }
            case 5: {
                TargetingRules.addAllUnique(this.castArgument(args, 0, List.class), this.categories);
                break;
            }
            case 6: {
                String value = this.castArgument(args, 0, String.class);
                List<String> list = this.excludedKeywords;
                if (list != null && !TextUtils.isEmpty(value) && !list.contains(value)) {
                    list.add(value);
                }
                break;
            }
            case 7: {
                TargetingRules.addAllUnique(this.castArgument(args, 0, List.class), this.excludedKeywords);
                break;
            }
            case 8: {
                String value = this.castArgument(args, 0, String.class);
                List<String> list = this.excludedTags;
                if (list != null && !TextUtils.isEmpty(value) && !list.contains(value)) {
                    list.add(value);
                }
                break;
            }
            case 9: {
                TargetingRules.addAllUnique(this.castArgument(args, 0, List.class), this.excludedTags);
                break;
            }
            case 10: {
                String value = this.castArgument(args, 0, String.class);
                List<String> list = this.excludedCategories;
                if (list != null && !TextUtils.isEmpty(value) && !list.contains(value)) {
                    list.add(value);
                }
                break;
            }
            case 11: {
                TargetingRules.addAllUnique(this.castArgument(args, 0, List.class), this.excludedCategories);
                break;
            }
            case 12: {
                String value = this.castArgument(args, 0, String.class);
                List<String> list = this.excludedTitles;
                if (list != null && !TextUtils.isEmpty(value) && !list.contains(value)) {
                    int step = counter + 111;
                    tickIndex = step % 128;
                    if (step % 2 == 0) {
                        list.add(value);
                        int none = ((Object[]) null).length;
                    } else {
                        list.add(value);
                    }
                    step = counter + 121;
                    tickIndex = step % 128;
                }
                break;
            }
            case 13: {
                TargetingRules.addAllUnique(this.castArgument(args, 0, List.class), this.excludedTitles);
                break;
            }
            case 14: {
                Advertising.CreativeType type = this.castArgument(args, 0, Advertising.CreativeType.class);
                if (type != null) {
                    int step = tickIndex + 119;
                    counter = step % 128;
                    this.creativeType = type;
                }
                break;
            }
            case 15: {
                return this.toJson();
            }
            default:
                break;
        }
        return null;
    }

    private static String decode(int offset, char mask, int length) {
        char[] chars = new char[length];
        int index = 0;
        while (true) {
            if (index >= length) {
                String result = new String(chars);
                int step = counter + 113;
                tickIndex = step % 128;
                if (step % 2 == 0) {
                    int none = ((Object[]) null).length;
                }
                return result;
            }
            int step = counter + 43;
            tickIndex = step % 128;
            if (step % 2 == 0) {
                chars[index] = (char) (int) ((data[offset * index] ^ (index ^ key)) / mask);
                index += 118;
                continue;
            }
            chars[index] = (char) (int) (data[offset + index] ^ index * key ^ mask);
            index++;
        }
    }

    static void initTables() {
        data = "".toCharArray();
        key = 4672634031170065461L;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
