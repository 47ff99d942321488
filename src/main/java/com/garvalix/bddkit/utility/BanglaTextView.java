package com.garvalix.bddkit.utility;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Every instance starts at the shared static size; setGlobalSize affects only views built
 * afterwards, and it overrides any XML textSize because it runs after super.
 */
public class BanglaTextView extends TextView {

    private static final float DEFAULT_TEXT_SIZE = 13F;
    private static float textSize = DEFAULT_TEXT_SIZE;

    public BanglaTextView(Context context){
        super(context);
        setTextSize(textSize);
    }

    public BanglaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(textSize);
    }

    public BanglaTextView(Context context, AttributeSet attrs,int defStyle){
        super(context, attrs, defStyle);
        setTextSize(textSize);
    }

    /**
     * Sets the default text size of BanglaTextView.
     * @param size size of the text.
     */
    public static void setGlobalSize(float size){
        textSize = size;
    }

    /**
     * Gets the current global text size of all BanglaTextView objects in the system.
     * @return text size.
     */
    public static float getGlobalSize(){
        return textSize;
    }
}
