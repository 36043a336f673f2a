/*
 * Declares one entry point that saves a user record, passed as a UserInterface with a
 * ProductOperationContext, and reports the outcome as a Boolean in a Result.
 */
package com.galralia.pf.prodcore.common.service.facade.api.batch;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.batch.UserInterface;

public interface BatchConfigFacade {

    Result<Boolean> saveUserInformation(UserInterface operationRecord, ProductOperationContext operationContext);
}
