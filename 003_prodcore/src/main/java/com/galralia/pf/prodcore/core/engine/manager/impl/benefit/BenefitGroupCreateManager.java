/*
 * Creates benefit groups from a BenefitGroup request. check runs before handle and fills any
 * missing apply start or end on each item's base with ApplyDateUtil's minimum or maximum day, so
 * every inserted base has both dates. handle then inserts each item's base row, followed by its
 * compose rows, stamping each compose row with the base's group id. A blank id returned from
 * either insert throws ProdcoreException. That exception rolls back the whole request in the base
 * class transaction, including bases already inserted for earlier items.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.benefit;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitGroup;
import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitGroupBase;
import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitGroupCompose;
import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitGroupItem;
import com.galralia.pf.prodcore.common.util.ApplyDateUtil;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.benefit.BenefitGroupComposeRepository;
import com.galralia.pf.prodcore.core.service.repository.benefit.BenefitGroupRepository;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * @description 受益组创建
 */
public class BenefitGroupCreateManager extends ProdcoreHandleManager<BenefitGroup, Boolean> {
    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private BenefitGroupRepository        benefitGroupRepository;
    @Autowired
    private BenefitGroupComposeRepository benefitGroupComposeRepository;

    @Override
    protected void check(BenefitGroup parameter, ProductOperationContext context) {        
        // A null or empty item list is left alone. Each item must carry a non-null base, or this
        // loop throws NullPointerException.
        if (!CollectionUtils.isEmpty(parameter.getBenefitGroupItemList())) {
            for(BenefitGroupItem item : parameter.getBenefitGroupItemList()) {
                if(item.getBenefitGroupBase().getAplyStart() == null) {
                    item.getBenefitGroupBase().setAplyStart(ApplyDateUtil.getMinDay());
                }
                if(item.getBenefitGroupBase().getAplyEnd() == null) {
                    item.getBenefitGroupBase().setAplyEnd(ApplyDateUtil.getMaxDay());
                }
                
            }
        }
    }

    @Override
    protected Boolean handle(BenefitGroup parameter, ProductOperationContext context) {
        if (!CollectionUtils.isEmpty(parameter.getBenefitGroupItemList())) {
            for (BenefitGroupItem item : parameter.getBenefitGroupItemList()) {
                // Items are inserted in list order, and only the base is passed; its compose rows
                // are inserted from inside the call.
                _insertBenefitGroupMaster(item.getBenefitGroupBase());
            }
        }
        return true;
    }

    /**
     * 新增受益组
     * 
     * @param in
     */
    private void _insertBenefitGroupMaster(BenefitGroupBase in) {
        logger.debug("devuser in: {}", in);
            // A blank result from the repository is treated as a failed insert.
            String result = benefitGroupRepository.insert(in);
            if(StringUtil.isBlank(result)) {
                throw new ProdcoreException(ErrorCodeEnum.BNFT_GROUP_INSERT_ERROR);
            }
        if (!CollectionUtils.isEmpty(in.getBenefitGroupComposeList())) {
            for (BenefitGroupCompose meta : in.getBenefitGroupComposeList()) {
                // The group id is read from the base after its insert has returned and is copied
                // onto each compose row. This id is what ties the compose rows to their group.
                meta.setBnftGrpId(in.getBnftGrpId());
                logger.debug("devuser compose: {}", meta);
                _insertBenefitGroupComposeDetail(meta);
            }
        }
    }
    
    /**
     * 新增受益组合成
     * 
     * @param in
     */
    private void _insertBenefitGroupComposeDetail(BenefitGroupCompose in) {
            // The same blank-result rule applies as for the base insert. A failure here also
            // discards the base inserted just before, because both run in one transaction.
            String result = benefitGroupComposeRepository.insert(in);
            if(StringUtil.isBlank(result)) {
                throw new ProdcoreException(ErrorCodeEnum.BNFT_GROUP_INSERT_ERROR);
            }
    }

	public void setBenefitGroupRepository(BenefitGroupRepository benefitGroupRepository) {
		this.benefitGroupRepository = benefitGroupRepository;
	}

	public void setBenefitGroupComposeRepository(BenefitGroupComposeRepository benefitGroupComposeRepository) {
		this.benefitGroupComposeRepository = benefitGroupComposeRepository;
	}
}
