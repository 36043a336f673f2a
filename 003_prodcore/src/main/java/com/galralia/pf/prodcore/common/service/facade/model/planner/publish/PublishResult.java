package com.galralia.pf.prodcore.common.service.facade.model.planner.publish;

/**
*<pre>
* 발행 담당 조회  결과.<br />
*</pre>
*/
public class PublishResult extends PublishBaseInfo {
}
