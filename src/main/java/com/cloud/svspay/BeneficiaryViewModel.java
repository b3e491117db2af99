/*
 * Exposes OperatorDao reads and writes to UI code through one BeneficiaryRepository. Reads start
 * an AsyncTask and then call get(), which blocks the calling thread until the background query
 * finishes and rethrows its failure as ExecutionException. insert and deleteAll start their task
 * and return at once without waiting. getOperators and getOperator only forward to getListByKey
 * and getById.
 */
package com.cloud.svspay;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import java.util.List;
import java.util.concurrent.ExecutionException;

public final class BeneficiaryViewModel extends AndroidViewModel {

    public final BeneficiaryRepository repository;

    public BeneficiaryViewModel(Application application) {
        super(application);
        this.repository = new BeneficiaryRepository(application);
    }

    public final OperatorItem getById(String id) throws InterruptedException, ExecutionException {
        // FetchByKeyTask is an inner class, which is why it is built with the repository.new form.
        return this.repository.new FetchByKeyTask(this.repository.dao).execute(id).get();
    }

    public final List<OperatorItem> getListByKey(String operatorName) throws InterruptedException, ExecutionException {
        return this.repository.new FetchListByKeyTask(this.repository.dao).execute(operatorName).get();
    }

    /**
     * The operators of one operator type (MOBILE, DTH, POSTPAID...): getListByKey.
     */
    public final List<OperatorItem> getOperators(String operatorType) throws InterruptedException, ExecutionException {
        return getListByKey(operatorType);
    }

    /**
     * The operator of that name: getById.
     */
    public final OperatorItem getOperator(String name) throws InterruptedException, ExecutionException {
        return getById(name);
    }

    public final void insert(OperatorItem item) {
        new BeneficiaryRepository.InsertTask(this.repository.dao).execute(item);
    }

    public final void deleteAll() {
        new BeneficiaryRepository.ClearAllTask(this.repository.dao).execute();
    }
}
