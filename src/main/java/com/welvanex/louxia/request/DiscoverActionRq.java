/*
 * Request that records a like or a report against a discover entry identified by findId; all
 * fields start null and are set by the caller.
 */
package com.welvanex.louxia.request;

import com.welvanex.louxia.data.http.BasicsRequest;

public class DiscoverActionRq extends BasicsRequest {

    @Override
    public String getRequestUrl() {
        return "pyuanacc/merchantFind/likeReportMerchantFind";
    }

    public String findId;
    /**
     * 点赞
     */
    public Integer findLike;
    /**
     * 举报
     */
    public String findReport;
}
