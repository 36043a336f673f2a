/*
 * Builds product name suggestions for autocompletion from a search order. The name is tried as
 * typed and in two converted variants. For each variant, products whose names match are collected.
 * A second search on the name without its last character then keeps products whose next character
 * could still be completed into that last character. Names are gathered in a set, so duplicates
 * from different searches collapse and the returned list has no defined order.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.product;

import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.product.ProductTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductSearchOrder;
import com.galralia.pf.prodcore.common.util.HangulUtil;
import com.galralia.pf.prodcore.common.util.SafeListUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.service.repository.product.ProductRepository;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;

public class ProductPeekManager extends ProdcoreQueryManager<ProductSearchOrder, List<String>> {

    @Autowired
    private ProductRepository productRepository;

    @Override
    protected void check(ProductSearchOrder parameter) {
    }

    @Override
    protected List<String> query(ProductSearchOrder order) {
        // The criteria are filled once; only the name changes for each search below.
        ProductTemplateBase pdTmpltBase = new ProductTemplateBase();
        pdTmpltBase.setPdInfoDscd(order.getPdInfoDscd());
        pdTmpltBase.setFirstCatalogId(order.getBusinessDistinctionCode());
        pdTmpltBase.setSecondCatalogId(order.getProductTypeCode());
        pdTmpltBase.setCode(order.getProductTemplateCode());
        pdTmpltBase.setName(order.getName());
        pdTmpltBase.setStatus(order.getProductStatusCode());
        CommonCoreArguments.setCommonArguments(pdTmpltBase, order);

        Set<String> set = new HashSet<>();
        List<ProductBase> resultList = null;

        // convert input in korean into english and vice versa to create a list of autocompleting products
        for (String name : new String[] { order.getName(), HangulUtil.engToKor(order.getName()), HangulUtil.korToEng(order.getName()) }) {
            pdTmpltBase.setName(name);
            resultList = productRepository.getProductListByProductTemplateByProductNameLike(pdTmpltBase);
            for (ProductBase pd : SafeListUtils.emptyIfNull(resultList)) {
                set.add(pd.getName());
            }

            // also match names whose character at the position of the last typed one
            // may still be completed from what has been typed so far
            if (name.length() > 0) {
                // Example: for a three-character name, idx is 2, query holds the first two
                // characters and last holds the third.
                int idx = name.length() - 1;
                char last = name.charAt(idx);
                String query = name.substring(0, idx);
                if (HangulUtil.isSyllable(last)) {
                    // split off the final consonant of the syllable: the syllable without it
                    // goes to the query and the consonant becomes the character to complete
                    int initial = HangulUtil.getInitial(last);
                    int medial = HangulUtil.getMedial(last);
                    String final_eng = HangulUtil.getFinalInEng(last);
                    if (final_eng.length() == 1) {
                        last = HangulUtil.engToKor(final_eng.charAt(0)).charAt(0);
                        query = query + HangulUtil.assemble(initial, medial, 0);
                    }
                    else if (final_eng.length() == 2) {
                        last = HangulUtil.engToKor(final_eng.charAt(1)).charAt(0);
                        int final_new = HangulUtil.getFinalWithConsonant(final_eng.charAt(0));
                        query = query + HangulUtil.assemble(initial, medial, final_new);
                    }
                }

                // range of characters that last can still be completed into
                AbstractMap.SimpleEntry<Character, Character> range = HangulUtil.getBoundRange(last);
                // A null range means last has no completion range, so this variant gets no extra
                // search.
                if (range != null) {
                    char lower_bound = range.getKey().charValue();
                    char upper_bound = range.getValue().charValue();
                    pdTmpltBase.setName(query);
                    resultList = productRepository.getProductListByProductTemplateByProductNameLike(pdTmpltBase);

                    // keep names whose character after the query falls within the range
                    for (ProductBase pd : SafeListUtils.emptyIfNull(resultList)) {
                        // The candidate is the character right after the first occurrence of
                        // query, and names that end at the query are skipped. The range includes
                        // its lower bound and excludes its upper bound. For a one-character name,
                        // query is empty, so the first character of each returned name is tested.
                        int index = pd.getName().indexOf(query) + query.length();
                        if (index < pd.getName().length()) {
                            char candidate = pd.getName().charAt(index);
                            if (lower_bound <= candidate && candidate < upper_bound) {
                                set.add(pd.getName());
                            }
                        }
                    }
                }
            }
        }

        // The distinct names are returned in no particular order.
        return new ArrayList<>(set);
    }

}
