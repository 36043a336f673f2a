/*
 * Checks ProductListQueryManager's rights for each listed product. All five repositories are
 * proxies that route every call through answer by method name. The product search gives savings
 * (business "01") and loan (business "02"), the user has role R1, and the menu-detail query
 * returns a wildcard deny only for business "01". The test expects the first product without use
 * or write rights and the second with both.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.product;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.springframework.beans.DirectFieldAccessor;

import com.galralia.pf.prodcore.common.service.facade.model.common.role.RoleMenuDetail;
import com.galralia.pf.prodcore.common.service.facade.model.common.role.RoleUserRelation;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryListOrder;
import com.galralia.pf.prodcore.core.service.repository.common.TenantInstitutionRepository;
import com.galralia.pf.prodcore.core.service.repository.common.role.RoleMenuDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.common.role.RoleUserRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductRepository;
import com.galralia.pf.prodcore.core.service.repository.template.product.ProductTemplateRepository;

/**
 * Rights are worked out per listed product: a wildcard rule that denies one product's category
 * does not reach a product of another category, which keeps the default rights.
 */
public class ProductListQueryManagerTest {

    /**
     * The first catalog id carries the business code: "01" here, "02" for loan; both share info
     * type "1" and second catalog "01".
     */
    private final ProductBase savings = product("01", "T1");
    private final ProductBase loan = product("02", "T2");

    private static ProductBase product(String business, String template) {
        ProductBase pd = new ProductBase();
        pd.setPdInfoDscd("1");
        pd.setFirstCatalogId(business);
        pd.setSecondCatalogId("01");
        pd.setProductTemplateCode(template);
        return pd;
    }

    /**
     * Methods not named here return null; a primitive-returning method routed here would throw
     * NullPointerException through the proxy.
     */
    private Object answer(String method, Object[] args) {
        if (method.equals("getMotherTenantInstitutionId")) {
            return "000";
        }
        if (method.equals("getProductListByProductTemplateByProductNameLike")) {
            // Savings comes before loan, which is the order the assertions index.
            return Arrays.asList(savings, loan);
        }
        if (method.equals("queryRoleUserRelationList")) {
            RoleUserRelation role = new RoleUserRelation();
            role.setRoleId("R1");
            return Collections.singletonList(role);
        }
        if (method.equals("queryRoleMenuDetailList")) {
            // The argument is inspected so the deny answers only a query with business "01" and no
            // product type.
            RoleMenuDetail in = (RoleMenuDetail) args[0];
            // business 01 denies every product type of its own
            if ("01".equals(in.getBizDscd()) && in.getPdTpCd() == null) {
                // Product type "*" with use and write both "N" denies every product type of
                // business "01".
                RoleMenuDetail deny = new RoleMenuDetail();
                deny.setBizDscd("01");
                deny.setPdTpCd("*");
                deny.setUseYn("N");
                deny.setWriteYn("N");
                return Collections.singletonList(deny);
            }
            // Any other query, including one for business "02", gets no rules, so loan keeps the
            // default rights.
            return Collections.emptyList();
        }
        return null;
    }

    private Object stub(Class<?> type) {
        return Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { type }, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                return answer(method.getName(), args);
            }
        });
    }

    @Test
    public void categoryDenyStaysWithItsOwnProduct() {
        ProductListQueryManager manager = new ProductListQueryManager();
        DirectFieldAccessor fields = new DirectFieldAccessor(manager);
        fields.setPropertyValue("productRepository", stub(ProductRepository.class));
        fields.setPropertyValue("productTemplateRepository", stub(ProductTemplateRepository.class));
        fields.setPropertyValue("tenantInstitutionRepository", stub(TenantInstitutionRepository.class));
        fields.setPropertyValue("roleUserRelationRepository", stub(RoleUserRelationRepository.class));
        fields.setPropertyValue("roleMenuDetailRepository", stub(RoleMenuDetailRepository.class));

        ProductBaseQueryListOrder order = new ProductBaseQueryListOrder();
        order.setTntInstId("000");
        order.setLastModifier("kim");
        List<ProductBase> list = manager.query(order);

        // Index 0 is savings, under the deny.
        assertFalse(list.get(0).isUseYn());
        assertFalse(list.get(0).isWriteYn());
        // Index 1 is loan, which the business "01" deny must not reach.
        assertTrue(list.get(1).isUseYn());
        assertTrue(list.get(1).isWriteYn());
    }
}
