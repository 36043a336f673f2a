/*
 * Reads tenant institution records and resolves the mother tenant institution id for a tenant. The
 * list query converts between TenantInstitution and PdTntInstMDO around PdTntInstMDAO. The two
 * overloads of getMotherTenantInstitutionId work as a pair. The Object overload first reads the id
 * from the request's common header and, when that is empty, falls back to looking up the object's
 * tenant id through the DAO.
 */
package com.galralia.pf.prodcore.core.service.repository.common.impl;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdTntInstMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdTntInstMDO;
import com.galralia.pf.prodcore.common.service.facade.model.AbstractBase;
import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;
import com.galralia.pf.prodcore.common.service.facade.model.CommonHeader;
import com.galralia.pf.prodcore.common.service.facade.model.common.TenantInstitution;
import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;
import com.galralia.pf.prodcore.core.service.convertor.common.TenantInstitutionCoreConverter;
import com.galralia.pf.prodcore.core.service.repository.common.TenantInstitutionRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class TenantInstitutionRepositoryImpl implements TenantInstitutionRepository {

    @Autowired
    private PdTntInstMDAO pdTntInstMDAO;

    @Override
    public List<TenantInstitution> getTenantInstitutionList(TenantInstitution in) {
        PdTntInstMDO inDO = TenantInstitutionCoreConverter.convertTenantInstitutionToPdTntInstMDO(in);
        List<PdTntInstMDO> tntInstList = pdTntInstMDAO.queryDynamic(inDO);
        return TenantInstitutionCoreConverter.convertPdTntInstMDOListToTenantInstitutionList(tntInstList);
    }

    @Override
    public String getMotherTenantInstitutionId(String tntInstId) {
        // Starts as an empty string, so a tenant with no row yields "" rather than null; a found
        // row passes on its stored value, which may itself be null.
        String motherTntInstId = "";
        PdTntInstMDO outDO = pdTntInstMDAO.query(tntInstId);
        if (outDO != null) {
            motherTntInstId = outDO.getMthrTntInstId();
        }
        return motherTntInstId;
    }

    /**
     * Any object that is not an AbstractBase, null included, skips every branch and returns "".
     */
    @Override
    public String getMotherTenantInstitutionId(Object obj) {
        String motherTntInstId = "";

        if (obj instanceof AbstractBase) {
            AbstractBase base = (AbstractBase) obj;

            CommonHeader cmnHeader = null;

            if (base != null) {
                cmnHeader = base.getCommonHeader();
            }

            // The common header takes precedence; the DAO is only read when the header is missing
            // or its mother id is empty.
            if (cmnHeader != null) {
                motherTntInstId = base.getCommonHeader().getMotherTntInstId();
            }
            // StringUtil.isEmpty treats both null and "" as empty, so either one triggers the
            // tenant-id fallback.
            if (StringUtil.isEmpty(motherTntInstId)) {
                // Only AbstractModel and AbstractOrderBase carry a tenant id here; an AbstractBase
                // of any other type with an empty header value returns "".
                if (obj instanceof AbstractModel) {
                    AbstractModel model = (AbstractModel) obj;
                    motherTntInstId = this.getMotherTenantInstitutionId(model.getTntInstId());
                } else if (obj instanceof AbstractOrderBase) {
                    AbstractOrderBase order = (AbstractOrderBase) obj;
                    motherTntInstId = this.getMotherTenantInstitutionId(order.getTntInstId());
                }
            }
        }
        return motherTntInstId;
    }

    public void setPdTntInstMDAO(PdTntInstMDAO pdTntInstMDAO) {
        this.pdTntInstMDAO = pdTntInstMDAO;
    }

}
