/*
 * Command-line entry that loads the root Spring context and builds an operation context for one
 * tenant, marked as a batch operator. It then asks the batch facade to save user information from
 * the user interface table. It prints whether the import succeeded, exits with status 1 on
 * failure, and closes the context in the finally block.
 */
package com.galralia.pf.prodfactory.core.engine.batch;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.batch.BatchConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdEventCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.batch.UserInterface;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.core.engine.util.GenProdFactoryBizNoUtil;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Runs the user import job (UserInfoSaveJobManager) once for a tenant in the product factory's
 * root context: the new rows of the user interface table become users.
 * Usage: UserInfoSaveJob [tenant institution id, default 000]
 */
public class UserInfoSaveJob {

    public static void main(String[] args) {
        // The facade bean is taken from this context, so the XML must define a BatchConfigFacade.
        ClassPathXmlApplicationContext applicationContext = new ClassPathXmlApplicationContext("spring/root-context.xml");
        try {
            ProdFactoryOperationContext context = new ProdFactoryOperationContext();
            // Only the first argument is read. With no arguments the tenant defaults to "000".
            context.setTntInstId(args.length > 0 ? args[0] : "000");
            context.setOperatorId("BatchJob");
            context.setOperatorName("BatchJob");
            // Keeps the last eight digits of the current time in milliseconds, zero-padded. For
            // example, 1700000123456 % 100000000 = 123456 gives "00123456".
            context.setSquenceNo(String.format("%08d", System.currentTimeMillis() % 100000000L));
            // The context passed here already holds the tenant, operators and sequence number set
            // above.
            context.setBizNo(GenProdFactoryBizNoUtil.genProductFactoryBizNo(context, ProdEventCodeEnum.PF_TRANSACTION.getCode()));

            UserInterface in = new UserInterface();
            in.setTntInstId(context.getTntInstId());
            // The request carries only the tenant id. The factory context is converted to the core
            // operation context before the call.
            Result<Boolean> result = applicationContext.getBean(BatchConfigFacade.class).saveUserInformation(in,
                ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context));
            System.out.println("user import for tenant " + context.getTntInstId() + ": "
                               + (result.isSuccess() ? "done" : "failed " + result.getErrorContext().fetchCurrentErrorCode()));
            // A failed result makes the process end with status 1, so a scheduler can see the
            // failure.
            if (!result.isSuccess()) {
                System.exit(1);
            }
        } finally {
            // Closes the context after a successful run, or when an exception escapes the try
            // block.
            applicationContext.close();
        }
    }
}
