/*
 * Lists marketing priority entries matching a PdMarketingPriorityOrder and fills in each entry's
 * product name from its product base record. The priority repository supplies the rows. The
 * product repository is then queried once per row, using that row's tenant instance id, pdInfoDscd
 * and product code. The rows are modified in place, and the same list is returned to the caller.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.common.marketingpriority;

import com.galralia.pf.prodcore.common.service.facade.model.common.PdMarketingPriority;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.order.common.PdMarketingPriorityOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.common.PdMarketingPriorityRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

public class PdMarketingPriorityQueryListManager
        extends ProdcoreQueryManager<PdMarketingPriorityOrder, List<PdMarketingPriority>> {

    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private PdMarketingPriorityRepository pdMarketingPriorityRepository;

    @Autowired
    private ProductRepository productRepository;

    @Override
    protected void check(PdMarketingPriorityOrder parameter) {

    }

    @Override
    protected List<PdMarketingPriority> query(PdMarketingPriorityOrder parameter) {
        List<PdMarketingPriority> result = pdMarketingPriorityRepository.queryPdMarketingPriorityList(parameter);

        // Spring's CollectionUtils.isEmpty treats null as empty, so a null or empty result skips
        // enrichment and is returned unchanged.
        if (!CollectionUtils.isEmpty(result)) {
            // Each row costs one product lookup, so N rows mean N extra repository calls.
            for (PdMarketingPriority pdMarketingPriority : result) {
                pdMarketingPriority.setProductName(
                        this._getPdName(pdMarketingPriority.getTntInstId(),
                                pdMarketingPriority.getPdInfoDscd(),
                                pdMarketingPriority.getProductCode())
                );
            }
        }

        return result;
    }

    /**
     * Returns the product's name, or null when no product base matches, so a row whose product is
     * missing gets a null product name rather than an error.
     */
    private String _getPdName(String tntInstId, String pdInfoDscd, String pdCode) {

        ProductBaseQueryOrder qryOrder = new ProductBaseQueryOrder();
        qryOrder.setTntInstId(tntInstId);
        qryOrder.setPdInfoDscd(pdInfoDscd);
        qryOrder.setCode(pdCode);

        // The debug output logs the query order and then the product base found; the numeric
        // prefixes tell the two lines apart.
        if (logger.isDebugEnabled()) {
            logger.debug("1======" + qryOrder);
        }

        ProductBase pdBase = productRepository.getProductBase(qryOrder);

        if (logger.isDebugEnabled()) {
            logger.debug("2======" + pdBase);
        }

        if (pdBase == null) {
            return null;
        }

        return pdBase.getName();

    }

    public void setProductRepository(ProductRepository productRepository) {
        this.productRepository = productRepository;
    }


    public void setPdMarketingPriorityRepository(PdMarketingPriorityRepository pdMarketingPriorityRepository) {
        this.pdMarketingPriorityRepository = pdMarketingPriorityRepository;
    }
}
