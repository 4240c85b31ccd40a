// Piece of AppComponent2.kt (see WORKFLOW.md, 'Pieces A.2'): the lines of the singleton component that build
// AddPostWork and PendingPaymentsWork, taken out while AddPostWork is the tree's stub (not a Worker, no such
// constructor; job 32, publish an audio post) and PendingPaymentsWork waits for PaymentService (job 19; it
// extends its Hilt base app.service.PaymentServiceBase, a LifecycleService, whose artifact lifecycle-service is
// not on the compile class path). Each worker's lines go back into AppComponent2.kt, in the places the
// comments give, once the worker compiles; then this file is deleted.

// imports
import com.gardenor.app.domain.works.PendingPaymentsWork

// fields

    // (after disconnectLiveWorkFactory)
    val pendingPaymentsWorkFactory: Provider<WorkerAssistedFactory<out ListenableWorker>> =
        SingleCheck.provider(ComponentProvider<WorkerAssistedFactory<out ListenableWorker>>(component, 5))

// inject(): the entries of the worker factory map, first and third
                PendingPaymentsWork::class.java.name, pendingPaymentsWorkFactory,


// ComponentProvider.get(): the branch of factory 5, after factory 4
            5 -> object : WorkerAssistedFactory<ListenableWorker> {
                override fun create(
                    context: Context,
                    params: WorkerParameters
                ): ListenableWorker = PendingPaymentsWork(
                    context,
                    params,
                    component.createPaymentsSource()
                )
            } as T
