/*
 * Builds a login UserInfo from two DAO lookups. It first reads the staff row by tenant institution
 * and staff id. Only if that row exists does it read the tenant institution row by the same tenant
 * id. Fields whose row is missing keep the defaults of a fresh UserInfo.
 */
package com.galralia.pf.prodcore.core.service.repository.login.impl;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdTntInstMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfUserInfoMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdTntInstMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfUserInfoMDO;
import com.galralia.pf.prodcore.common.service.facade.model.login.UserInfo;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.service.repository.login.LoginProcessRepository;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class LoginProcessRepositoryImpl implements LoginProcessRepository {

    protected final static Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private PdfUserInfoMDAO pdfUserInfoMDAO;

    @Autowired
    private PdTntInstMDAO pdTntInstMDAO;

    /**
     * Never returns null: with no staff row the caller gets an empty UserInfo, so it must tell a
     * found user apart by its unset fields.
     */
    @Override
    public UserInfo getUserInfo(String tntInstId, String staffId) {
        PdfUserInfoMDO inDO = new PdfUserInfoMDO();
        inDO.setTntInstId(tntInstId);
        inDO.setStaffId(staffId);
        // The query result replaces the criteria object, so after this line inDO is either the
        // stored row or null.
        inDO = pdfUserInfoMDAO.query(inDO);

        UserInfo out = new UserInfo();
        if (inDO != null) {
            out.setTntInstId(inDO.getTntInstId());
            out.setStaffId(inDO.getStaffId());
            out.setStaffNm(inDO.getStaffNm());
            out.setPasswd(inDO.getPasswd());
            
            logger.debug("jdoe tntInstId: "  + tntInstId);
            
            // The tenant lookup uses the caller's tntInstId, not the id read back from the staff
            // row.
            PdTntInstMDO outTntInstDO = pdTntInstMDAO.query(tntInstId);
            if(outTntInstDO != null){
                out.setTntInstNm(outTntInstDO.getTntInstNm());
                out.setMotherTntInstId(outTntInstDO.getMthrTntInstId());
                
                // The mother flag is true only when the stored flag matches the YES code; any
                // other value leaves it false.
                out.setMother(StringUtil.equals(ProductBooleanEnum.YES.getCode(), outTntInstDO.getMthrYn()));
                
            }
        }
        logger.debug("jdoe out: " + out.toString());
        return out;
    }

    public void setPdfUserInfoMDAO(PdfUserInfoMDAO pdfUserInfoMDAO) {
        this.pdfUserInfoMDAO = pdfUserInfoMDAO;
    }

    public void setPdTntInstMDAO(PdTntInstMDAO pdTntInstMDAO) {
        this.pdTntInstMDAO = pdTntInstMDAO;
    }
}
