/*
 * Lazily loads the two asset fonts into static fields on the first get call, using the receiving
 * object's context, and then serves them by name to every caller. Any name other than the offr
 * font name gets the slabo font.
 */
package util;

import android.content.Context;
import android.graphics.Typeface;

public class CacheTypeface {
	private static CacheTypeface instance = null;
    private Context mContext;

    private static Typeface slaboTypeface  = null;
    private static Typeface offrTypeface = null;
    
    public CacheTypeface(){
    	
    }
    
    public CacheTypeface(Context context) {
        this.mContext = context;
    }

    public Typeface get(String name) {
        
        // The static instance only marks that the fonts are loaded; its context is not the one
        // used.
        if(instance==null){
        	instance = new CacheTypeface();
        	loadTypeFaceInMemory();
        }
               
        return getTypeFaceByName(name);
    }

    private void loadTypeFaceInMemory(){
    	slaboTypeface = Typeface.createFromAsset(mContext.getAssets(), Utils.FONT_NAME_SLABO);
        offrTypeface = Typeface.createFromAsset(mContext.getAssets(), Utils.FONT_NAME_OFFR);
    }
    
    private Typeface getTypeFaceByName(String name){
    	Typeface font = slaboTypeface;
    	if(Utils.FONT_NAME_OFFR.equals(name)){
    		font = offrTypeface;
    	}
    	return font;
    }
    
    
}
