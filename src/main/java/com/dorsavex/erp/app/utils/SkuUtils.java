/*
 * Turns a map of full SKU keys (attribute-member ids joined by ";") into a lookup table that also
 * answers partial selections, and uses such a table to pick the price, stock and prompt for the
 * current choice in a spec picker. skuCollection splits each key, asks combInArray for every
 * smaller non-empty subset of its ids, and merges the item under each subset key through
 * add2SKUResult before storing it under its full key. combInArray builds those subsets from 0/1
 * masks made by getCombFlags, keeping ids in their original order. setBabyShowData reads the
 * adapters' selections from UiData, looks them up in its result map and hands the chosen model and
 * text to the popup.
 */
package com.dorsavex.erp.app.utils;

import android.text.TextUtils;
import android.util.Log;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.App;
import com.dorsavex.erp.app.entity.sku.BaseSkuModel;
import com.dorsavex.erp.app.entity.sku.UiData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SkuUtils {


    /**
     * Example: keys "1;5" (stock 3) and "1;6" (stock 4) give "1" with stock 7, "5" with 3 and "6"
     * with 4, plus both full keys. Price and image under a shared subset such as "1" come from
     * whichever SKU the input map's iteration visits last.
     */
    public static Map<String, BaseSkuModel> skuCollection(Map<String, BaseSkuModel> baseSkuModelMap) {
        HashMap<String, BaseSkuModel> result = new HashMap<>();

        for (String key : baseSkuModelMap.keySet()) {

            BaseSkuModel item = baseSkuModelMap.get(key);//sku

            String[] ids = key.split(";");
            // A key with a single id yields no subsets, so only its full key is stored.
            ArrayList<ArrayList<String>> data = combInArray(ids);

            for (int i = 0; i < data.size(); i++) {
                add2SKUResult(result, data.get(i), item);
            }
            // split drops trailing empty strings, so "1;5;" is stored as "1;5". This put replaces
            // any entry that another SKU's subsets merged under the same key.
            result.put(TextUtils.join(";", ids), item);
        }
        return result;
    }


    /**
     * 静态类别内组合
     */
    private static ArrayList<ArrayList<String>> combInArray(String[] aData) {
        // Returns null for a null or empty array. Subset sizes run from 1 to len-1, so the full
        // set is never included; ["a","b","c"] gives a, b, c, then a;b, a;c, b;c.
        if (aData == null || aData.length <= 0) {
            return null;
        }
        int len = aData.length;
        ArrayList<ArrayList<String>> result = new ArrayList<ArrayList<String>>();
        for (int n = 1; n < len; n++) {
            ArrayList<Integer[]> bCombFlags = getCombFlags(len, n);
            for (int i = 0; i < bCombFlags.size(); i++) {
                Integer[] flag = bCombFlags.get(i);
                ArrayList<String> combination = new ArrayList<>();
                for (int j = 0; j < flag.length; j++) {
                    if (flag[j] == 1) {
                        combination.add(aData[j]);
                    }
                }
                result.add(combination);
            }
        }
        return result;
    }

    /**
     * 标志位组合
     */
    private static ArrayList<Integer[]> getCombFlags(int num, int cnt) {
        if (cnt <= 0) return new ArrayList<Integer[]>();
        ArrayList<Integer[]> result = new ArrayList<>();
        Integer[] flag = new Integer[num];
        for (int i = 0; i < flag.length; i++) {
            // The first mask sets the lowest cnt positions, e.g. num=3, cnt=2 gives 1,1,0.
            flag[i] = i < cnt ? 1 : 0;
        }
        // Each stored mask is a clone because flag is changed in place on the next pass.
        result.add(flag.clone());
        boolean next = true;
        // The loop needs cnt below num: with every position set there is no "1,0" pair to advance.
        // combInArray only asks for cnt up to num-1.
        while (next) {
            int arrSize = flag.length;
            int curCount = 0;
            // Each pass finds the leftmost "1,0" pair, turns it into "0,1" and packs the curCount
            // ones seen to its left into the lowest positions. For num=3, cnt=2 this yields 110,
            // 101, 011.
            for (int i = 0; i < arrSize - 1; i++) {
                if (flag[i] == 1 && flag[i + 1] == 0) {
                    for (int j = 0; j < i; j++) {
                        flag[j] = j < curCount ? 1 : 0;
                    }
                    flag[i] = 0;
                    flag[i + 1] = 1;
                    Integer[] temp = flag.clone();
                    result.add(temp);
                    // 末尾 cnt 位全为 1 时已是最后一种组合
                    if (!TextUtils.join("", temp).substring(num - cnt).contains("0")) {
                        next = false;
                    }
                    break;
                }
                if (flag[i] == 1) curCount++;
            }
        }
        return result;
    }

    /**
     * The first match stores a new BaseSkuModel built from sku. Later matches add their stock to
     * that entry, and price and image are taken from the last SKU merged.
     */
    private static void add2SKUResult(HashMap<String, BaseSkuModel> skuResult, ArrayList<String> ids, BaseSkuModel sku) {
        String key = TextUtils.join(";", ids);
        if (skuResult.keySet().contains(key)) {
            // Stock accumulates: three SKUs of stock 2 that share id "1" leave stock 6 under "1".
            skuResult.get(key).setStock(skuResult.get(key).getStock() + sku.getStock());
            skuResult.get(key).setSysPrice(sku.getSysPrice());
            skuResult.get(key).setImageUrl(sku.getImageUrl());
        } else {
            skuResult.put(key, new BaseSkuModel(sku));
        }
    }


    /**
     * Adapters and getProjecttype() are read by the same index, so both lists must line up, and
     * the latter must be at least as long.
     */
    public static void setBabyShowData(UiData uiData) {
        StringBuilder showText = new StringBuilder();
        List<String> unSelectedNames = new ArrayList<>();
        //查找未选中的sku属性名字
        for (int i = 0; i < uiData.getAdapters().size(); i++) {
            if (uiData.getAdapters().get(i).getCurrentSelectedItem() == null) {
                unSelectedNames.add(uiData.getProjecttype().get(i));
            }
        }

        // The prompt is the please_select_sku text followed by the unselected names joined by
        // single spaces, with no space after the last one.
        if (unSelectedNames.size() > 0) {
            for (int i = 0; i < unSelectedNames.size(); i++) {
                if (i == 0) {
                    showText.append(App.getContext().getString(R.string.please_select_sku));
                }
                if (i == (unSelectedNames.size() - 1)) {
                    showText.append("" + unSelectedNames.get(i));
                } else {
                    showText.append("" + unSelectedNames.get(i) + " ");
                }
            }
            // Ids of the selected adapters only, in adapter order, each followed by ";", e.g.
            // "5;".
            StringBuilder selectedIds = new StringBuilder();
            for (int i = 0; i < uiData.getAdapters().size(); i++) {
                if (uiData.getAdapters().get(i).getCurrentSelectedItem() != null) {
                    selectedIds.append(uiData.getAdapters().get(i).getCurrentSelectedItem().getAttributeMemberId() + ";");
                }
            }
            if (!(selectedIds.length() == 0)) {
                List<String> skuImgUrl = new ArrayList<>();
                for (Map.Entry<String, BaseSkuModel> entry : uiData.getResult().entrySet()) {
                    // The match text keeps its trailing ";". Matching is a substring test on the
                    // key with ";" added in front (and, for more than one selected entity, also at
                    // its end), so that only whole member ids match.
                    if (uiData.getSelectedEntities().size() == 1) {
                        // With "5;" selected, key "5;9" matches here but "1;5" does not. In the
                        // branch below, ";1;5;" also matches.
                        if ((";" + entry.getKey()).contains(";" + selectedIds.toString())) {
                            skuImgUrl.add(entry.getValue().getImageUrl());
                        }
                    } else {
                        if ((";" + entry.getKey() + ";").contains(";" + selectedIds.toString())) {
                            skuImgUrl.add(entry.getValue().getImageUrl());
                        }
                    }

                }
                BaseSkuModel model = new BaseSkuModel();
                // A new model is built only when exactly one image matches. Zero or several
                // matches keep the base model, and then the current model is that same object, not
                // a copy.
                if (skuImgUrl.size() == 1) {
                    model.setImageUrl(skuImgUrl.get(0));
                    model.setSysPrice(uiData.getBaseSkuModel().getSysPrice());
                    model.setProductSKUID(uiData.getBaseSkuModel().getProductSKUID());
                    model.setStock(uiData.getBaseSkuModel().getStock());
                } else {
                    model = uiData.getBaseSkuModel();
                }
                uiData.setCurrentskumodel(model);
            } else {
                uiData.setCurrentskumodel(uiData.getBaseSkuModel());
            }
            uiData.getPopup().showPriceAndSku(uiData.getCurrentskumodel(), showText.toString());
        } else {
            // Every adapter has a selection in this branch, so getCurrentSelectedItem() is
            // non-null in both loops. The text is the selected_ prefix, then each name in quotes
            // followed by a space.
            for (int i = 0; i < uiData.getAdapters().size(); i++) {
                if (i == 0) {
                    showText.append(App.getContext().getString(R.string.selected_));
                }
                showText.append("\"" + uiData.getAdapters().get(i).getCurrentSelectedItem().getName() + "\" ");
            }
            StringBuilder selectedIds = new StringBuilder();
            for (int i = 0; i < uiData.getAdapters().size(); i++) {
                selectedIds.append(uiData.getAdapters().get(i).getCurrentSelectedItem().getAttributeMemberId() + ";");
            }
            Log.e("--->>>string", selectedIds.toString());
            // selectedIds is empty only when there are no adapters.
            if (!TextUtils.isEmpty(selectedIds.toString())) {
                // Drops the trailing ";", e.g. "5;9;" becomes "5;9". The ids are joined in adapter
                // order, so they must be in the same order as the result map's keys to be found.
                uiData.setCurrentskumodel(uiData.getResult().get(selectedIds.substring(0, selectedIds.length() - 1)));
            } else {
                uiData.setCurrentskumodel(uiData.getBaseSkuModel());
            }
            uiData.getPopup().showPriceAndSku(uiData.getCurrentskumodel(), showText.toString());
        }
    }

    /**
     * Splits on "_" as a regular expression, and trailing empty parts are dropped, so "a_b_" gives
     * ["a","b"].
     */
    public static String[] convertStrToArray(String str) {
        return str.split("_");
    }


}
