// Stand-in for the EZUIKit player view (activity_play's player_ui): a container for the video.
package com.ezvizuikit.open;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * An empty container here, while the library's view plays the camera video.
 */
public class EZUIPlayer extends RelativeLayout {
    public EZUIPlayer(Context context) {
        super(context);
    }

    public EZUIPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
