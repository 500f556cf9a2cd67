/*
 * Request that sends a free-text advice string to the common addAdvice endpoint; the constructor
 * stores the text in content.
 */
package com.welvanex.louxia.request;

import com.welvanex.louxia.data.http.BasicsRequest;

public class AddAdviceRq extends BasicsRequest {



	public AddAdviceRq(String advice) {
        content = advice;
    }

    @Override
	public String getRequestUrl() {
		return "pyuanacc/common/addAdvice";
	}
	
	public String content;

	

}
