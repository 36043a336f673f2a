/*
 * Reads and writes common code detail rows through PdCmnCodeDDAO, with TenantInstitutionRepository
 * supplying the tenant hierarchy. The single and list queries first search under the caller's
 * tenant; when nothing is found, they repeat the same search under that tenant's mother tenant ID,
 * so a child tenant falls back to codes held by its parent. Deletion works in the other direction
 * and removes matching rows from each child tenant listed under the given tenant. Counting,
 * insert, update and name lookup go straight to the DAO with no tenant fallback.
 */
package com.galralia.pf.prodcore.core.service.repository.common.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCmnCodeDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnCodeDDO;
import com.galralia.pf.prodcore.common.service.facade.model.common.TenantInstitution;
import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeDetail;
import com.galralia.pf.prodcore.core.service.convertor.common.CommonCodeDetailCoreConverter;
import com.galralia.pf.prodcore.core.service.repository.common.CommonCodeDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.common.TenantInstitutionRepository;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 共通コード詳細CRUDレドポジトリ層
 */
public class CommonCodeDetailRepositoryImpl implements CommonCodeDetailRepository {

    @Autowired
    private PdCmnCodeDDAO pdCmnCodeDDAO;

    @Autowired
    private TenantInstitutionRepository tenantInstitutionRepository;

    @Override
    public CommonCodeDetail queryCommonCodeDetail(CommonCodeDetail in) {

        PdCmnCodeDDO inDo = CommonCodeDetailCoreConverter.convertCommonCodeDetailToPdCmnCodeDDO(in);
        PdCmnCodeDDO outDo = pdCmnCodeDDAO.query(inDo);

        if (outDo== null) {
            // There is only one fallback level: the same DO is reused with just its tenant ID
            // replaced, so every other criterion stays the same. For example, a lookup under
            // tenant T2 whose mother is T1 queries T2 first and then T1, and the T1 result is
            // returned whether or not a row was found.
            inDo.setTntInstId(tenantInstitutionRepository.getMotherTenantInstitutionId(in.getTntInstId()));
            outDo = pdCmnCodeDDAO.query(inDo);
        }

        return CommonCodeDetailCoreConverter.convertPdCmnCodeDDOToCommonCodeDetail(outDo);
    }

    @Override
    public List<CommonCodeDetail> queryCommonCodeDetailList(CommonCodeDetail in) {

        PdCmnCodeDDO inDo = CommonCodeDetailCoreConverter.convertCommonCodeDetailToPdCmnCodeDDO(in);
        List<PdCmnCodeDDO> outDoList = pdCmnCodeDDAO.queryDynamic(inDo);

        // CollectionUtils.isEmpty treats both a null result and an empty list as a miss, and
        // either one triggers the mother-tenant retry.
        if (CollectionUtils.isEmpty(outDoList)) {
            inDo.setTntInstId(tenantInstitutionRepository.getMotherTenantInstitutionId(in.getTntInstId()));
            outDoList = pdCmnCodeDDAO.queryDynamic(inDo);
        }


        return CommonCodeDetailCoreConverter.convertpdCmnCodeDDOListToCommonCodeDetailList(outDoList);
    }

        @Override
    public List<CommonCodeDetail> queryCommonCodeDetailListForManagementScreen(CommonCodeDetail in) {

            PdCmnCodeDDO inDo = CommonCodeDetailCoreConverter.convertCommonCodeDetailToPdCmnCodeDDO(in);
            // Applies the same fallback as the list query, but through the DAO's management-screen
            // query.
            List<PdCmnCodeDDO> outDoList = pdCmnCodeDDAO.queryDynamicForMngScrn(inDo);

            if (CollectionUtils.isEmpty(outDoList)) {
                inDo.setTntInstId(tenantInstitutionRepository.getMotherTenantInstitutionId(in.getTntInstId()));
                outDoList = pdCmnCodeDDAO.queryDynamicForMngScrn(inDo);
            }

            return CommonCodeDetailCoreConverter.convertpdCmnCodeDDOListToCommonCodeDetailList(outDoList);
    }

    @Override
    public int countQueryCommonCodeDetail(CommonCodeDetail in) {

        PdCmnCodeDDO inDo = CommonCodeDetailCoreConverter.convertCommonCodeDetailToPdCmnCodeDDO(in);

        // Counts rows only under the given tenant; unlike the queries, this does not fall back to
        // the mother tenant.
        return pdCmnCodeDDAO.countQuery(inDo);
    }

    /**
     * 共通コード詳細を追加する
     */
    @Override
    public Boolean createCommonCodeDetail(CommonCodeDetail in) {

        PdCmnCodeDDO inDo = CommonCodeDetailCoreConverter.convertCommonCodeDetailToPdCmnCodeDDO(in);

        // データに追加する
        pdCmnCodeDDAO.insert(inDo);
        // Always returns true once insert returns without throwing, because the DAO result is not
        // checked.
        return true;
    }

    /**
     * 共通コード詳細を更新する
     */
    @Override
    public Boolean updateCommonCodeDetail(CommonCodeDetail in) {

        PdCmnCodeDDO inDo = CommonCodeDetailCoreConverter.convertCommonCodeDetailToPdCmnCodeDDO(in);
        // True only when exactly one row is updated.
        return pdCmnCodeDDAO.update(inDo) == 1;
    }

    @Override
    public Boolean deleteCommonCodeDetail(CommonCodeDetail in) {

        TenantInstitution tenantInstitution = new TenantInstitution();
        // The caller's tenant is set as the mother ID, so the lookup returns its child tenants;
        // the caller's own rows are deleted only if the caller appears in that list.
        tenantInstitution.setMotherTntInstId(in.getTntInstId());
        List<TenantInstitution> childTntInstList = tenantInstitutionRepository.getTenantInstitutionList(tenantInstitution);

        // When an instance code is given, each child's delete key holds tenant, domain and
        // instance codes; otherwise, in the loop below, the key holds only the tenant and domain
        // codes.
        if (in.getInstncCd() != null) {
            for (TenantInstitution childTntInst : childTntInstList) {
                PdCmnCodeDDO childDO = new PdCmnCodeDDO();
                childDO.setTntInstId(childTntInst.getTntInstId());
                childDO.setDmnCd(in.getDmnCd());
                childDO.setInstncCd(in.getInstncCd());

                // The delete counts for each child are ignored, so the method returns true even
                // when the child list is empty.
                pdCmnCodeDDAO.delete(childDO);
            }

            return true;
        }

        for (TenantInstitution childTntInst : childTntInstList) {
            PdCmnCodeDDO childDO = new PdCmnCodeDDO();
            childDO.setTntInstId(childTntInst.getTntInstId());
            childDO.setDmnCd(in.getDmnCd());

            pdCmnCodeDDAO.delete(childDO);
        }

        return true;
    }

    /**
     * 共通コードの詳細で特定なコードの名前をクエリする
     */
    @Override
    public String queryCommonCodeDetailName(String tntInstId,String dmnCd, String instncCd) {
        
        // Builds the key directly instead of using the converter, and it looks up the name only
        // under the given tenant, with no mother-tenant fallback.
        PdCmnCodeDDO in=new PdCmnCodeDDO();        
        in.setTntInstId(tntInstId); 
        in.setDmnCd(dmnCd);
        in.setInstncCd(instncCd);

        return pdCmnCodeDDAO.queryName(in);

    }

    /**
     * These setters let both collaborators be supplied without field injection.
     */
    public void setPdCmnCodeDDAO(PdCmnCodeDDAO pdCmnCodeDDAO) {
        this.pdCmnCodeDDAO = pdCmnCodeDDAO;
    }

    public void setTenantInstitutionRepository(TenantInstitutionRepository tenantInstitutionRepository) {
        this.tenantInstitutionRepository = tenantInstitutionRepository;
    }
}
