/*
 * Creates a common code master, either generating its domain code or validating one the caller
 * supplied. An empty code is replaced by a key from the numbering repository for the tenant. A
 * supplied code must be four characters that StringUtil.isNumeric accepts. It is then prefixed
 * with "P" and rejected if the tenant's mother institution already has a master with that code.
 * Finally the high domain code is trimmed, the modification time is stamped, and the same object
 * is stored and returned.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.common.code;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeMaster;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.NumberingCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.common.CommonCodeMasterRepository;
import com.galralia.pf.prodcore.core.service.repository.common.TenantInstitutionRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;

public class CommonCodeMasterCreateManager extends ProdcoreHandleManager<CommonCodeMaster, CommonCodeMaster> {
	
	@Autowired
    private CommonCodeMasterRepository commonCodeMasterRepository;
	
	@Autowired
	private NumberingRepository numberingRepository;
	@Autowired
    private TenantInstitutionRepository tenantInstitutionRepository;
	
	
	@Override
	protected void check(CommonCodeMaster parameter, ProductOperationContext context) {
	}
	
    @Override
    protected CommonCodeMaster handle(CommonCodeMaster parameter, ProductOperationContext context) {
    	// An empty code takes the generation path, and any other value goes through the validation
    	// path.
    	if (StringUtil.isEmpty(parameter.getDomainCode())) {
    		
    	    // no domain code given: generate a new one
			String newCode = numberingRepository.getGeneratedKey(
				parameter.getTntInstId(),
				NumberingCodeEnum.CMN_DOMAIN_CD,
				parameter
			);
    	    // The generated key is stored as-is, without the "P" prefix or the checks applied to
    	    // supplied codes.
    	    parameter.setDomainCode(newCode);

    	} else {
    		
    		// Together with the numeric check, this enforces four-character codes. For example,
    		// "123" fails here and throws SOME_FIELD_ILLEGAL, and so does any four-character code
    		// that isNumeric rejects.
    		if(parameter.getDomainCode().length() != 4) {
    			throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
    		}
    		
    		if(!StringUtil.isNumeric(parameter.getDomainCode())) {
    			throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
    		}
    		
    		// For example, "0123" becomes "P0123", the form used both for the duplicate check and
    		// for the stored record.
    		String outCndCd = String.format("%s%s", "P", parameter.getDomainCode());
        
    		CommonCodeMaster commonCodeMaster = new CommonCodeMaster();
    		// Duplicates are looked up under the tenant's mother institution, so a code already
    		// used at the mother level blocks creation for this tenant.
    		commonCodeMaster.setTntInstId(tenantInstitutionRepository.getMotherTenantInstitutionId(parameter.getTntInstId()));
    		commonCodeMaster.setDomainCode(outCndCd);
    		if (commonCodeMasterRepository.queryCommonCodeMaster(commonCodeMaster) != null) {
    			throw new ProdcoreException(ErrorCodeEnum.CMN_CMN_CD_DOMAIN_CD_DUP);
    		}
    		
			
			// The caller's code is replaced only after every check passes, so a rejected request
			// leaves the parameter's code unprefixed.
			parameter.setDomainCode(outCndCd);
    		
    	}
		// The null guard lets a master have no parent code, and any parent code that is present is
		// trimmed before saving.
		if (parameter.getHighDomainCode() != null) {
			parameter.setHighDomainCode(parameter.getHighDomainCode().trim());
		}
    	parameter.setGmtLastModify(new Date());
        // The repository's return value is not used. The parameter, now holding the final domain
        // code and timestamp, is what the method returns.
        commonCodeMasterRepository.createCommonCodeMaster(parameter);
        return parameter;
    }

	public void setNumberingRepository(NumberingRepository numberingRepository) {
		this.numberingRepository = numberingRepository;
	}
	

	public void setCommonCodeMasterRepository(CommonCodeMasterRepository commonCodeMasterRepository) {
		this.commonCodeMasterRepository = commonCodeMasterRepository;
	}

}
