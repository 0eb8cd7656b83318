package com.github.ralmelia.spider;

/**
 * One share found on a WoGG detail page: its id and the token that Ali got for it.
 */
public class WoGG$Share {

    final WoGG spider;
    final String shareId;
    final String shareToken;

    public WoGG$Share(WoGG spider, String shareId, String shareToken) {
        this.spider = spider;
        this.shareId = shareId;
        this.shareToken = shareToken;
    }
}
