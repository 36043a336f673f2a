/*
 * Checks LoginProcessConvertor both ways: a LoginVO with a known tenant in its header becomes a
 * LoginOrder for prodcore, and a filled LoginOrder becomes a LoginVO for the page.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.login;

import static com.galralia.pf.prodfactory.core.engine.convertor.BeanValues.assertCarried;
import static com.galralia.pf.prodfactory.core.engine.convertor.BeanValues.fill;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import com.galralia.pf.prodcore.common.service.facade.model.CommonHeader;
import com.galralia.pf.prodcore.common.service.facade.order.login.LoginOrder;
import com.galralia.pf.prodfactory.core.model.prodconfig.login.LoginVO;

/** /login.json sends the staff's credentials to prodcore and shows the tenant it answers with. */
public class LoginProcessConvertorTest {

    @Test
    public void loginRequestCarriesCredentialsAndTenant() {
        LoginVO vo = fill(new LoginVO());
        // The header is built by hand with tenant 000 so that the exact value can be checked on
        // the order's header below.
        CommonHeader header = new CommonHeader();
        header.setLoginTntInstId("000");
        vo.setCommonHeader(header);

        LoginOrder order = LoginProcessConvertor.convertLoginVOToLoginOrder(vo);

        // the tenant's name and mother tenant are prodcore's answer, not part of the request
        assertCarried(vo, order, "tntInstNm", "motherTntInstId", "mother", "pdInfoDscd", "process");
        assertEquals("000", order.getCommonHeader().getLoginTntInstId());
    }

    @Test
    public void loginAnswerCarriesTenantButNoPassword() {
        LoginOrder order = fill(new LoginOrder());

        LoginVO vo = LoginProcessConvertor.convertLoginOrderToLoginVO(order);

        // passwd is the only name left out, and the next line shows it is dropped rather than
        // copied, although the filled order holds one.
        assertCarried(order, vo, "passwd");
        assertNull(vo.getPasswd());
    }
}
