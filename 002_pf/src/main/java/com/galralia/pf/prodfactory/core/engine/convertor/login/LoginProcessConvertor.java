/*
 * Maps login data between the view object LoginVO and the service-facing LoginOrder in both
 * directions, through static methods with no shared state. The two directions copy different
 * fields. Going to the order carries the common header, project, staff and password fields. Going
 * back to the VO carries tenant name, staff identity and the mother-tenant id and flag.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.login;

import com.galralia.pf.prodcore.common.service.facade.order.login.LoginOrder;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.pf.prodfactory.core.model.prodconfig.login.LoginVO;

public class LoginProcessConvertor {

    /**
     * LoginVO 转换成 LoginOrder
     * @param vo
     * @return
     */
    public static LoginOrder convertLoginVOToLoginOrder(LoginVO vo) {
        // The order is created before the null check, so a null VO yields an empty LoginOrder
        // rather than null.
        LoginOrder order = new LoginOrder();
        if (vo != null) {
            order.setCommonHeader(CommonFactoryArguments.setCommonHeader(vo));
            order.setTntInstId(vo.getTntInstId());
            order.setIndustryDistinctionCode(vo.getIndustryDistinctionCode());
            order.setProjectId(vo.getProjectId());
            order.setLastModifier(vo.getLastModifier());
            order.setStaffId(vo.getStaffId());
            order.setStaffNm(vo.getStaffNm());
            order.setPasswd(vo.getPasswd());
        }
        return order;
    }

    public static LoginVO convertLoginOrderToLoginVO(LoginOrder in) {
        // Unlike the other direction, a null order gives a null VO.
        LoginVO out = null;
        if(in != null){
            out = new LoginVO();
            CommonFactoryArguments.setCommonArguments(out, in);
            out.setTntInstNm(in.getTntInstNm());
			out.setStaffId(in.getStaffId());
			out.setStaffNm(in.getStaffNm());
            out.setMotherTntInstId(in.getMotherTntInstId());
            out.setMother(in.isMother());
        }
        return out;
    }

}
