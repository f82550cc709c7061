/*
 * Keypad built as a four-column RecyclerView grid whose cells come from KEYS, one label map per
 * key, shown by NewKeyBoardAdapter. A tap reaches the listener as the raw adapter position, so the
 * order of KEYS fixes each key's code. With no listener set, taps are ignored.
 */
package com.dorsavex.erp.module.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收款台数字键盘: 4 列 x 4 行 (NewKeyBoardAdapter), 点击回调按键位置 (keyCode):
 * 0-2 = 7,8,9; 3 = 删除; 4-6 = 4,5,6; 7 = +; 8-10 = 1,2,3; 11 = −; 12 = 0; 13 = 小数点; 14 = 清空; 15 = ×
 */
public class VirtualKeyboardView extends RecyclerView {

    /**
     * Order matters because index i is the keyCode sent for that cell; for example "+" at index 7
     * sends 7 and "0" at index 12 sends 12.
     */
    private static final String[] KEYS = {"7", "8", "9", "", "4", "5", "6", "+", "1", "2", "3", "-", "0", ".", "C", "×"};

    private KeyBoardListener mKeyBoardListener;

    public VirtualKeyboardView(@NonNull Context context) {
        this(context, null);
    }

    public VirtualKeyboardView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, 4));
        // With nested scrolling off, drags on the keypad are not passed on to a scrolling parent.
        setNestedScrollingEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        List<Map<String, String>> keyboardNumList = new ArrayList<>();
        for (String key : KEYS) {
            Map<String, String> map = new HashMap<>();
            // Each label is stored under the key "name" for the adapter to read.
            map.put("name", key);
            keyboardNumList.add(map);
        }
        NewKeyBoardAdapter adapter = new NewKeyBoardAdapter(keyboardNumList, context);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (mKeyBoardListener != null) {
                    mKeyBoardListener.onKeyBoardListener(position);
                }
            }
        });
        setAdapter(adapter);
    }

    public void setKeyBoardListener(KeyBoardListener keyBoardListener) {
        this.mKeyBoardListener = keyBoardListener;
    }

    public interface KeyBoardListener {
        void onKeyBoardListener(int keyCode);
    }
}
