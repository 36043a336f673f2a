/*
 * Deletes a common code master domain together with its lower domains and the detail codes under
 * each, working from the bottom up. handle first loads the tenant institutions whose mother is the
 * parameter's tenant, and the parameter's lower domains. For each lower domain it then removes
 * that domain's detail codes for each child tenant, then for the domain's own tenant, then the
 * lower domain master row. Only after every lower domain is gone does it remove the parameter's
 * own detail codes and finally its master row. The two private helpers turn a false repository
 * result into a ProdcoreException, which stops all remaining steps.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.common.code;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.common.TenantInstitution;
import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeDetail;
import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeMaster;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.common.CommonCodeDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.common.CommonCodeMasterRepository;
import com.galralia.pf.prodcore.core.service.repository.common.TenantInstitutionRepository;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * 공통코드 마스터 코드 삭제 
 * 
 */
public class CommonCodeMasterDeleteManager extends ProdcoreHandleManager<CommonCodeMaster, Boolean> {
    final Logger  logger = LoggerFactory.getLogger(getClass());
    
    @Autowired
    private CommonCodeMasterRepository commonCodeMasterRepository; 

    @Autowired
    private CommonCodeDetailRepository commonCodeDetailRepository;

    @Autowired
    private TenantInstitutionRepository tenantInstitutionRepository;
    
    @Override
    protected void check(CommonCodeMaster parameter, ProductOperationContext context) {
    }

    @Override
    protected Boolean handle(CommonCodeMaster parameter, ProductOperationContext context) {
        
        // The filter holds only the mother tenant id, so the list holds the direct child
        // institutions of the parameter's tenant; e.g. tenant T1 with children T2 and T3 yields
        // [T2, T3].
        TenantInstitution tenantInstitutionIn = new TenantInstitution();
        tenantInstitutionIn.setMotherTntInstId(parameter.getTntInstId());
        List<TenantInstitution> childTntInstList = this.tenantInstitutionRepository.getTenantInstitutionList(tenantInstitutionIn);
        
        // Both lists are read before any delete runs, and each lower domain is fully removed
        // before the parent is touched below.
        List<CommonCodeMaster> lowDomainCodeList = commonCodeMasterRepository.queryCommonCodeMasterLowCode(parameter);
        
        CommonCodeDetail detailParam = null;
      //하위도메인이 없다면 바로 삭제, 있으면 하부도메인 -> 도메인 순으로 삭제
        if(!CollectionUtils.isEmpty(lowDomainCodeList)) {
            for(CommonCodeMaster child : lowDomainCodeList) {
                //하위 기업기관의 하위도메인 디테일코드 삭제
                if(childTntInstList != null) {
                    // For each child tenant, the detail codes of this lower domain are deleted by
                    // tenant id and domain code. The boolean result of these calls is not checked,
                    // so a false result here does not stop the loop.
                    for(TenantInstitution tenant : childTntInstList) {
                        detailParam  = new CommonCodeDetail();
                        detailParam.setTntInstId(tenant.getTntInstId());
                        detailParam.setDmnCd(child.getDomainCode());
                        commonCodeDetailRepository.deleteCommonCodeDetail(detailParam); 
                    }
                }
                
                logger.debug("jdoe inside lood: {}",child);
                
                //현재기업기관의 하위도메인 디테일 코드 삭제
                _deleteDetailCode(child);
                
                //하위도메인 삭제
                _deleteLowCode(child);                
            }
        }
        
        //상위도메인의 디테일코드 삭제
        _deleteDetailCode(parameter);
        
        //상위도메인 삭제
        return commonCodeMasterRepository.deleteCommonCodeMaster(parameter);
    }
    
    private void _deleteLowCode(CommonCodeMaster lowCode) {
        // A false result throws SYSTEM_ERROR, aborting handle before the parent domain is deleted.
        boolean isSuccess = commonCodeMasterRepository.deleteCommonCodeMaster(lowCode);
        
        if(!isSuccess) {
            throw new ProdcoreException(ErrorCodeEnum.SYSTEM_ERROR);
        }
    }
    
    private void _deleteDetailCode(CommonCodeMaster in) {
        // The filter is built from the master's own tenant id and domain code, so only that
        // tenant's details for that domain are targeted; a false result throws SYSTEM_ERROR.
        CommonCodeDetail detailParam = new CommonCodeDetail();
        detailParam.setTntInstId(in.getTntInstId());
        detailParam.setDmnCd(in.getDomainCode());
        
        logger.debug("jdoe _deleteDetailCode: {}", detailParam);
        
        boolean isSuccess = commonCodeDetailRepository.deleteCommonCodeDetail(detailParam);        
        
        if(!isSuccess) {
            throw new ProdcoreException(ErrorCodeEnum.SYSTEM_ERROR);
        }        
    }

    /**
     * Lets the repository be set directly instead of through field injection.
     */
    public void setCommonCodeMasterRepository(CommonCodeMasterRepository commonCodeMasterRepository) {
        this.commonCodeMasterRepository = commonCodeMasterRepository;
    }

    public void setCommonCodeDetailRepository(CommonCodeDetailRepository commonCodeDetailRepository) {
        this.commonCodeDetailRepository = commonCodeDetailRepository;
    }

    public void setTenantInstitutionRepository(TenantInstitutionRepository tenantInstitutionRepository) {
        this.tenantInstitutionRepository = tenantInstitutionRepository;
    }

}
