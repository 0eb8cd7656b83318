package com.github.ralmelia.spider;

import com.github.ralmelia.crawler.Spider;
import com.github.ralmelia.parser.Logger;
import com.github.ralmelia.parser.StringBuilderUtil;
import com.github.ralmelia.parser.SiteConfig;
import com.github.ralmelia.parser.ValueDecoder;
import com.github.ralmelia.parser.MatcherUtil2;
import com.github.ralmelia.spider.merge.PoolDecoder;
import com.github.ralmelia.spider.merge.UrlEncoder;
import com.github.ralmelia.spider.merge.NumberUtil;
import com.github.ralmelia.spider.merge.ResourceText;
import com.github.ralmelia.spider.merge.ListUtil;
import com.github.ralmelia.spider.merge.codec.KeyDecoder;
import com.github.ralmelia.spider.merge.codec.TextDecoder;
import com.github.ralmelia.spider.merge.util.ByteText;
import com.github.ralmelia.spider.merge.util.UrlUtil;
import com.github.ralmelia.spider.merge.util.CharsetText;
import com.github.ralmelia.spider.merge.ItemFactory;
import java.util.HashMap;
import org.json.JSONObject;

public class Ysgc extends Spider {

    protected JSONObject config;

    private String verifyResult;

    protected final HashMap<String, String> buildHeaders(String referer) {
        HashMap<String, String> headers = ResourceText.mapOf(GroupReader.decode(stringTable(), 163, 6, 2824), TableDecoder.decode(stringTable(), 169, 3, 2780));
        // The referer header is added only for a non-empty referer; the two headers after it are
        // always set.
        if (!Logger.isEmpty(referer)) {
            MatcherUtil2.put(headers, TextReader.decode(stringTable(), 172, 7, 832), referer);
        }
        MatcherUtil2.put(headers, CharsetText.decode(stringTable(), 179, 10, 874), UrlUtil.decode(stringTable(), 189, 121, 1906));
        MatcherUtil2.put(headers, KeyDecoder.decode(stringTable(), 310, 6, 2692), ValueDecoder.decode(stringTable(), 316, 74, 1141));
        return headers;
    }

    public void Verification(Boolean apply) {
        String expected = CodeDecoder.decode(stringTable(), 390, 2, 1476);
        String codeKey = ItemFactory.decode(stringTable(), 392, 4, 1115);
        try {
            JSONObject response = UrlEncoder.fetchJson(PoolDecoder.decode(stringTable(), 396, 47, 3257), ListUtil.decode(stringTable(), 443, 23, 1996), NumberUtil.decode(stringTable(), 466, 121, 667), KeyDecoder.decode(stringTable(), 587, 1, 2090));
            // verifyResult keeps the response value unless the signature fails with apply unset.
            verifyResult = UrlUtil.optString(response, StringDecoder.decode(stringTable(), 588, 6, 755));
            // A negative response code resets the state only when apply is set, and the signature
            // check still runs afterwards.
            if (NumberUtil.toInt(UrlUtil.optString(response, codeKey)) < 0) {
                if (StringBuilderUtil.isTrue(apply)) {
                    TextReader.applyState(this, ByteText.defaultState());
                }
            }
            String code = UrlUtil.optString(response, codeKey);
            StringBuilder builder = new StringBuilder();
            StringBuilderUtil.append(builder, TextDecoder.decode(stringTable(), 594, 51, 556));
            StringBuilderUtil.append(builder, code);
            // The signed text is the fixed prefix followed by the response code, keyed by the
            // value resolved from keySeed.
            String signature = UrlEncoder.encode(TextReader.asString(builder), resolveKey(this, keySeed(this)));
            // With apply set, a mismatch shows a message and resets the state; the next check
            // handles the other case.
            if (!UrlEncoder.matches(signature, expected)) {
                if (StringBuilderUtil.isTrue(apply)) {
                    SiteConfig.showMessage(MessageText.decode(stringTable(), 645, 14, 1340));
                    TextReader.applyState(this, ByteText.defaultState());
                }
            }
            // on a failed check without apply, fall back to the stored value
            if (!UrlEncoder.matches(signature, expected)) {
                if (!StringBuilderUtil.isTrue(apply)) {
                    verifyResult = SiteConfig.getValue();
                }
            }
        } catch (Exception e) {
            // If the fetch throws, verifyResult keeps whatever the previous call left.
            reportError(e);
        }
    }
}
