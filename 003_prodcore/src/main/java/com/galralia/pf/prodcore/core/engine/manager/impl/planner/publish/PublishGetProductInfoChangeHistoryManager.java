/*
 * Builds the change-history list for a publish order and prepares it for display. The change
 * records come from the change-history repository. For each record the manager loads the column
 * names of the changed table, converts them from underscore form to lower camel case and stores
 * them on the record. It then walks the record's key/value pairs and, where a key contains a known
 * code fragment, looks up the matching condition, template, product or catalog entry by tenant and
 * sets its name on the pair. Some lookups need a second pair from the same record, such as the
 * condition code or the product info code, so the record's pair list is scanned again inside the
 * outer scan.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.publish;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishProductInfoChange;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishProductInfoChangeKeyValue;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ConditionGroupTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.product.ProductTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.order.catalog.CatalogQueryProductTypeOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishProductOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.condition.ConditionTemplateQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateQueryOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.CommonContextManager;
import com.galralia.pf.prodcore.core.service.repository.catalog.CatalogProductTypeRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;
import com.galralia.pf.prodcore.core.service.repository.template.condition.ConditionTemplateRepository;
import com.galralia.pf.prodcore.core.service.repository.template.condition.ListConditionTemplateRepository;
import com.galralia.pf.prodcore.core.service.repository.template.conditiongroup.ConditionGroupTemplateRepository;
import com.galralia.pf.prodcore.core.service.repository.template.product.ProductTemplateRepository;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.WordUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class PublishGetProductInfoChangeHistoryManager extends ProdcoreQueryManager<PublishProductOrder, List<PublishProductInfoChange>> {
    /**
     * Instance logger, used here only to dump each change record at debug level.
     */
    final Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * Supplies both the change records and the column list of each changed table.
     */
    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;

    /**
     * Resolves names for pairs whose key contains the condition code fragment.
     */
    @Autowired
    private ConditionTemplateRepository conditionTemplateRepository;

    /**
     * Resolves names for condition group template pairs through a query order.
     */
    @Autowired
    private ConditionGroupTemplateRepository conditionGroupTemplateRepository;

    @Autowired
    private ProductTemplateRepository productTemplateRepository;

    /**
     * Returns the name for a list code that is paired with a condition code.
     */
    @Autowired
    private ListConditionTemplateRepository listConditionTemplateRepository;

    @Autowired
    private ProductRepository productRepository;

    /**
     * Resolves product type names from a business code, a product type code and an industry code.
     */
    @Autowired
    private CatalogProductTypeRepository catalogProductTypeRepository;

    /**
     * No checks are made on the order.
     */
    @Override
    protected void check(PublishProductOrder parameter) {
    }

    /**
     * The list returned is the same list the repository gave, with its records changed in place.
     * An empty history list comes back empty, and no column or name lookups are made.
     */
    @Override
    protected List<PublishProductInfoChange> query(PublishProductOrder parameter) {
        List<PublishProductInfoChange> out = changeHistoryRepository.getPublishChangeHistoryList(parameter);

        // Each record costs one column-list query, using the schema name from the common context
        // and the record's target table. It also costs one repository call for each pair that
        // matches a branch.
        for (PublishProductInfoChange publishProductInfoChange : out) {
            //해당 테이블의 모든 컬럼정보를 한번 더 조회해야함. UI에서 컬럼이름으로 값을 갖고 있는 List값을 확인하기 때문
            publishProductInfoChange.setAllTableColumns(_convertToCamelCase(changeHistoryRepository.getPublishChangeTableColumnList(CommonContextManager.getDBSchemaName(), publishProductInfoChange.getChangeTargetTable())));

            // The guard skips building the whole record string when debug logging is off.
            if (logger.isDebugEnabled()) {
                logger.debug("JDOE $$$ " + publishProductInfoChange);
            }

            //Pop-Up에서 조건코드, 조건그룹코드, 대상목록코드, 상품코드, 상품분류코드에 해당하는 이름컬럼추가
            List<PublishProductInfoChangeKeyValue> publishProductInfoChangeKeyValueList = publishProductInfoChange.getTxDataContentKeyValue();
            // Keys are tested by substring in a fixed else-if order, so a key is handled by the
            // first fragment it contains and later branches are not tried. Pairs that match no
            // fragment are left untouched.
            for (PublishProductInfoChangeKeyValue publishProductInfoChangeKeyValue : publishProductInfoChangeKeyValueList) {
                // Condition codes are looked up only when the value is non-empty. If no template
                // is found, the pair's name is left as it was.
                if (StringUtil.contains(publishProductInfoChangeKeyValue.getKey(), "cndCd") && StringUtil.isNotEmpty(publishProductInfoChangeKeyValue.getValue())) {
                    ConditionTemplateBase conditionTemplateBase = conditionTemplateRepository.getConditionTemplateBase(parameter.getTntInstId(), publishProductInfoChangeKeyValue.getValue());

                    if (conditionTemplateBase != null) {
                        publishProductInfoChangeKeyValue.setName(conditionTemplateBase.getName());
                    }

                } else if (StringUtil.contains(publishProductInfoChangeKeyValue.getKey(), "cndGrpTmpltCd") && StringUtil.isNotEmpty(publishProductInfoChangeKeyValue.getValue())) {
                    // As in the branch above, an empty value skips the lookup and a null result
                    // leaves the name unchanged. Here the tenant and code are passed inside an
                    // order object.
                    ConditionGroupTemplateQueryOrder order = new ConditionGroupTemplateQueryOrder();
                    order.setTntInstId(parameter.getTntInstId());
                    order.setConditionGroupTemplateCode(publishProductInfoChangeKeyValue.getValue());

                    ConditionGroupTemplateBase conditionGroupTemplateBase = conditionGroupTemplateRepository.query(order);

                    if (conditionGroupTemplateBase != null) {
                        publishProductInfoChangeKeyValue.setName(conditionGroupTemplateBase.getName());
                    }
                } else if (StringUtil.contains(publishProductInfoChangeKeyValue.getKey(), "listCd")) {
                    // A list code is resolved together with a condition code. The pair list is
                    // searched for the first key exactly equal to cndCd, not one that merely
                    // contains it. If there is no such pair, no name is set.
                    for (PublishProductInfoChangeKeyValue code : publishProductInfoChangeKeyValueList) {
                        if (StringUtil.equals(code.getKey(), "cndCd")) {
                            ConditionTemplateQueryOrder order = new ConditionTemplateQueryOrder();
                            order.setTntInstId(parameter.getTntInstId());
                            order.setConditionCode(code.getValue());
                            order.setListCode(publishProductInfoChangeKeyValue.getValue());

                            // The repository's result is stored with no null check, and the list
                            // code is passed even when it is empty.
                            publishProductInfoChangeKeyValue.setName(listConditionTemplateRepository.getListConditionTemplate(order));
                            break;
                        }
                    }
                } else if (StringUtil.contains(publishProductInfoChangeKeyValue.getKey(), "pdCd")) {
                    // Product names need the product info code from the pair keyed exactly
                    // pdInfoDscd.
                    for (PublishProductInfoChangeKeyValue code : publishProductInfoChangeKeyValueList) {
                        if (StringUtil.equals(code.getKey(), "pdInfoDscd")) {
                            // Both the info code and the product code must be non-null and
                            // non-empty, or the lookup is skipped and the name stays as it was.
                            if ((code.getValue() != null && !code.getValue().isEmpty())
                                    && (publishProductInfoChangeKeyValue.getValue() != null && !publishProductInfoChangeKeyValue.getValue().isEmpty())) {
                                ProductBase productBase = productRepository.getProductBase(parameter.getTntInstId(), code.getValue(), publishProductInfoChangeKeyValue.getValue());

                                if (productBase != null) {
                                    publishProductInfoChangeKeyValue.setName(productBase.getName());
                                }
                            }
                            // The search stops at the first pdInfoDscd pair even when its value
                            // was empty, so later pairs with that key are never used.
                            break;
                        }
                    }
                } else if (StringUtil.contains(publishProductInfoChangeKeyValue.getKey(), "pdTmpltCd")) {
                    // The template is queried by tenant, pdInfoDscd and the pdTmpltCd value.
                    for (PublishProductInfoChangeKeyValue code : publishProductInfoChangeKeyValueList) {
                        // Unlike the product branch, neither value is tested for emptiness before
                        // the query.
                        if (StringUtil.equals(code.getKey(), "pdInfoDscd")) {
                            // The template base object itself serves as the query input and
                            // carries only the tenant, the info code and the template code.
                            ProductTemplateBase in = new ProductTemplateBase();
                            in.setTntInstId(parameter.getTntInstId());
                            in.setPdInfoDscd(code.getValue());
                            in.setCode(publishProductInfoChangeKeyValue.getValue());

                            ProductTemplateBase productTemplateBase = productTemplateRepository.getProductTemplateBase(in);

                            if (productTemplateBase != null) {
                                publishProductInfoChangeKeyValue.setName(productTemplateBase.getName());
                            }
                            break;
                        }
                    }
                } else if (StringUtil.contains(publishProductInfoChangeKeyValue.getKey(), "pdTpCd")) {
                    for (PublishProductInfoChangeKeyValue code : publishProductInfoChangeKeyValueList) {
                        // The product type is found by the business code from the first pair keyed
                        // exactly bizDscd, plus the industry code taken from the incoming order
                        // rather than from the record.
                        if (StringUtil.equals(code.getKey(), "bizDscd")) {
                            CatalogQueryProductTypeOrder order = new CatalogQueryProductTypeOrder();
                            order.setTntInstId(parameter.getTntInstId());
                            order.setBusinessDistinctionCode(code.getValue());
                            order.setProductTypeCode(publishProductInfoChangeKeyValue.getValue());
                            order.setIndustryDistinctionCode(parameter.getIndustryDistinctionCode());

                            // The repository answers with the same order type. If the result is
                            // non-null, its product type name becomes the pair's name.
                            CatalogQueryProductTypeOrder result = catalogProductTypeRepository.getCatalogProductTypeQuery(order);

                            if (result != null) {
                                publishProductInfoChangeKeyValue.setName(result.getProductTypeName());
                            }
                            break;
                        }
                    }
                }

            }
        }

        return out;
    }

    /**
     * Converts snake-case column names to lower camel case so they line up with camel-case keys
     * such as cndCd. For example, CND_GRP_CD is capitalized per underscore-delimited word to
     * Cnd_Grp_Cd, the underscores are dropped to give CndGrpCd, and the first letter is lowered to
     * give cndGrpCd. The output keeps the order and size of the input.
     */
    private List<String> _convertToCamelCase(List<String> inList) {
        List<String> outList = new ArrayList<String>();

        for (String in : inList) {
            // capitalizeFully lowercases each word before capitalizing its first letter, so inner
            // capitals are lost. An input of cndCd becomes Cndcd here and cndcd after the next
            // step.
            String tmp = WordUtils.capitalizeFully(in, new char[]{'_'}).replaceAll("_", "");
            String result = tmp.substring(0, 1).toLowerCase();
            result += tmp.substring(1);

            outList.add(result);
        }

        return outList;
    }

    public void setChangeHistoryRepository(ChangeHistoryRepository changeHistoryRepository) {
        this.changeHistoryRepository = changeHistoryRepository;
    }

    public void setConditionTemplateRepository(ConditionTemplateRepository conditionTemplateRepository) {
        this.conditionTemplateRepository = conditionTemplateRepository;
    }

    public void setConditionGroupTemplateRepository(ConditionGroupTemplateRepository conditionGroupTemplateRepository) {
        this.conditionGroupTemplateRepository = conditionGroupTemplateRepository;
    }

    public void setProductTemplateRepository(ProductTemplateRepository productTemplateRepository) {
        this.productTemplateRepository = productTemplateRepository;
    }

    public void setCatalogProductTypeRepository(CatalogProductTypeRepository catalogProductTypeRepository) {
        this.catalogProductTypeRepository = catalogProductTypeRepository;
    }

    public void setListConditionTemplateRepository(ListConditionTemplateRepository listConditionTemplateRepository) {
        this.listConditionTemplateRepository = listConditionTemplateRepository;
    }

    public void setProductRepository(ProductRepository productRepository) {
        this.productRepository = productRepository;
    }
}
