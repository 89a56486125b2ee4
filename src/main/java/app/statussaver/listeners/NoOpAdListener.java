package app.statussaver.listeners;

import com.app.nativex.statussaver.WhatsappActivity;

public class NoOpAdListener extends g6.b_2 {
    public NoOpAdListener(WhatsappActivity whatsappActivity) {
    }

    @Override
    public void c(g6.k_2 loadAdError) {
    }
}
