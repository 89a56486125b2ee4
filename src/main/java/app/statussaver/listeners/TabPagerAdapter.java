package app.statussaver.listeners;

import com.app.nativex.statussaver.WhatsappActivity;

public class TabPagerAdapter extends ib.a_2 {
    public final WhatsappActivity activity;
    public TabPagerAdapter(WhatsappActivity activity) {
        this.activity = activity;
    }
}
