/*
 * Drives the coordinator's delete flow with each collaborator replaced by a recording proxy or an
 * anonymous subclass whose doAction only logs its input, all writing to one shared call list. Only
 * the project create manager is real: it gets a repository proxy that hands out 00042 and a
 * transaction manager proxy that does nothing, so the project id and start date it produces can be
 * traced through the later entries. The first test compares the whole call order and the output;
 * the second calls the real project create manager alone with today's date and expects a refusal.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.coordinator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.springframework.beans.DirectFieldAccessor;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.SimpleTransactionStatus;
import org.springframework.transaction.support.TransactionTemplate;

import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.CommonHeader;
import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeDetail;
import com.galralia.pf.prodcore.common.service.facade.model.coordinator.DeletePdCdtIn;
import com.galralia.pf.prodcore.common.service.facade.model.coordinator.DeletePdCdtOut;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishBaseInfo;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectBaseOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductDeleteOrder;
import com.galralia.pf.prodcore.core.engine.manager.impl.planner.project.DevelopmentAssignmentBaseCreateManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.planner.project.ProjectMasterCompleteManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.planner.publish.PublishCreateBaseInfoManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.product.ProductDeleteManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.common.CommonCodeDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.project.DevelopmentAssignmentRepository;

/**
 * The coordinator's product delete runs to its end: its own project (created by the real project
 * create manager, which accepts tomorrow at the earliest), completion, the delete, the publish base
 * and the P0080 environments it is published to.
 */
public class DeletePdCdtManagerTest {

    /**
     * Shared by the proxies and the anonymous managers, so the expected list checks their order
     * relative to each other.
     */
    private final List<String> calls = new ArrayList<String>();

    @SuppressWarnings("unchecked")
    private <T> T stub(Class<T> type, final Object answer) {
        // The proxy logs each method name, plus the start date when the first argument is a
        // ProjectBase, and returns its answer only when the answer fits the method's return type.
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { type }, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                // The null check covers methods without parameters, for which a proxy receives
                // null rather than an empty array.
                calls.add(method.getName() + (args != null && args[0] instanceof ProjectBase
                        ? " " + ((ProjectBase) args[0]).getStartDate() : ""));
                // For example, the development assignment proxy returns 00042 to a String method
                // and null to the list query by project name, while the common code proxy returns
                // its one-element list to its list query.
                return method.getReturnType().isInstance(answer) ? answer : null;
            }
        });
    }

    private DevelopmentAssignmentBaseCreateManager projectCreate() {
        DevelopmentAssignmentBaseCreateManager manager = new DevelopmentAssignmentBaseCreateManager();
        // The 00042 handed out here becomes the project id seen in the complete, delete and
        // publish entries.
        manager.setDevelopmentAssignmentRepository(stub(DevelopmentAssignmentRepository.class, "00042"));
        // The transaction template is written straight into the field; its transaction manager
        // proxy returns a SimpleTransactionStatus from getTransaction and null from commit and
        // rollback, so the template can run its callback with no database transaction behind it.
        new DirectFieldAccessor(manager).setPropertyValue("transactionTemplate", new TransactionTemplate(
                (PlatformTransactionManager) Proxy.newProxyInstance(getClass().getClassLoader(),
                        new Class<?>[] { PlatformTransactionManager.class }, new InvocationHandler() {
                            @Override
                            public Object invoke(Object proxy, Method method, Object[] args) {
                                return method.getName().equals("getTransaction") ? new SimpleTransactionStatus() : null;
                            }
                        })));
        return manager;
    }

    @Test
    public void deleteOpensItsProjectTomorrowAndEndsWithThePublish() {
        // The one common code detail the repository returns; its instance code 01 is expected as
        // the first target system of the output.
        CommonCodeDetail test = new CommonCodeDetail();
        test.setInstncCd("01");
        DeletePdCdtManager manager = new DeletePdCdtManager();
        DirectFieldAccessor fields = new DirectFieldAccessor(manager);
        fields.setPropertyValue("developmentAssignmentBaseCreateManager", projectCreate());
        fields.setPropertyValue("projectMasterCompleteManager", new ProjectMasterCompleteManager() {
            @Override
            public Boolean doAction(ProjectBase in, ProductOperationContext context) {
                calls.add("complete " + in.getProjectId());
                return true;
            }
        });
        fields.setPropertyValue("productDeleteManager", new ProductDeleteManager() {
            @Override
            public Boolean doAction(ProductDeleteOrder in, ProductOperationContext context) {
                // The entry pairs the product code with the project id, showing the delete ran
                // inside the project created earlier.
                calls.add("delete " + in.getCode() + " in " + in.getProjectId());
                return true;
            }
        });
        fields.setPropertyValue("publishCreateBaseInfoManager", new PublishCreateBaseInfoManager() {
            @Override
            public PublishBaseInfo doAction(PublishBaseInfo in, ProductOperationContext context) {
                calls.add("publish " + in.getProjectId());
                PublishBaseInfo out = new PublishBaseInfo();
                // The output publish id can only come from here, since the input publish base
                // carries none.
                out.setPublishId("0000000007");
                return out;
            }
        });
        fields.setPropertyValue("commonCodeDetailRepository", stub(CommonCodeDetailRepository.class, Collections.singletonList(test)));

        DeletePdCdtIn in = new DeletePdCdtIn();
        in.setCommonHeader(new CommonHeader());
        in.setTntInstId("000");
        in.setPdInfoDscd("1");
        in.setPdCode("00000000001");
        in.setPublishBaseInfo(new PublishBaseInfo());
        DeletePdCdtOut out = manager.handle(in, new ProductOperationContext());

        // Tomorrow at the start of the day, formatted with the same DateUtil call, so it matches
        // the start date the proxy logs for the created project.
        String tomorrow = DateUtil.formatDate(DateUtil.addDays(DateUtil.getDayBegin(DateUtil.now()), 1));
        // Creation follows the project name query, then completion, delete, publish and last the
        // common code query for the target systems.
        assertEquals(Arrays.asList("queryListDevelopmentAssignmentByprojectName", "createDevelopmentAssignment " + tomorrow,
                "complete 00042", "delete 00000000001 in 00042", "publish 00042", "queryCommonCodeDetailList"), calls);
        assertEquals("0000000007", out.getPublishId());
        assertEquals("01", out.getTargetSystemList().get(0).getInstncCd());
    }

    @Test
    public void projectCreateRefusesAStartToday() {
        ProjectBaseOrder order = new ProjectBaseOrder();
        order.setName("Today");
        // A start on the current day at the current time; the error code checked below is the one
        // for a start date in the past.
        order.setStartDate(DateUtil.formatDate(DateUtil.now()));
        order.setEndDate("9999-12-31 23:59:59");
        try {
            projectCreate().doAction(order, new ProductOperationContext());
            // Reached only if doAction returns normally.
            fail("a project starting today was accepted");
        } catch (ProdcoreException e) {
            // Compared by code, so any enum constant carrying the same code passes.
            assertEquals(ErrorCodeEnum.PD_REL_SAVE_APLY_START_DT_CANNOT_PAST.getCode(), e.getErrorCodeEnum().getCode());
        }
    }
}
