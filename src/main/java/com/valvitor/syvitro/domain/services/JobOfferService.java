/*
 * Issues asynchronous Retrofit requests about job offers: applying, counting, loading detail,
 * listing ids and searching. Each public method gets an IAPIService from App.restClient, passes
 * the request parameters and a BaseCallback, and returns immediately. Results travel only as
 * events posted on the callbacks' eventBus. Most failure handlers call super.failure first and
 * then post an error event or an empty event, so listeners still get an answer. Detail failures
 * other than 404 are an exception and post nothing.
 */
package com.valvitor.syvitro.domain.services;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.crosscutting.enums.ApiErrorApplyJobOffer;
import com.valvitor.syvitro.crosscutting.utils.DateUtils;
import com.valvitor.syvitro.crosscutting.utils.ValidationUtils;
import com.valvitor.syvitro.domain.IAPIService;
import com.valvitor.syvitro.domain.entities.ISearchParams;
import com.valvitor.syvitro.domain.entities.JobOffer;
import com.valvitor.syvitro.domain.entities.KillerQuestion;
import com.valvitor.syvitro.domain.events.IdsLoadedEvent;
import com.valvitor.syvitro.domain.events.JobOfferAppliedEvent;
import com.valvitor.syvitro.domain.events.JobOfferApplyErrorEvent;
import com.valvitor.syvitro.domain.events.JobOfferLoadedEvent;
import com.valvitor.syvitro.domain.events.JobOffersLoadedEvent;
import com.valvitor.syvitro.domain.events.TotalJobsLoadedErrorEvent;
import com.valvitor.syvitro.domain.events.TotalJobsLoadedEvent;
import com.valvitor.syvitro.domain.results.PaginatedListResult;
import com.valvitor.syvitro.domain.services.callbacks.BaseCallback;

import java.util.ArrayList;
import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedByteArray;

public class JobOfferService implements IJobOfferService {

    private static final String TAG = JobOfferService.class.getSimpleName();
    /**
     * Comma-separated field names requested for a single offer's detail. LIST_FIELDS is the
     * shorter set used by search results.
     */
    private static final String GET_FIELDS = "id,title,description,company,location,category,Salary,StartingDate,ShowSalary,StartDate,numVacancies,yearsOfExperience,minEducationLevel,languages,isTravelAvailabilityRequired,isChangeOfResidenceRequired,IsHighlighted,IsUrgent,Email,ShowEmail,ContractType,TotalApplied,OfferUrl,UpdatedDate,UpdateDate,PublicationDate,IsNewJob";
    private static final String LIST_FIELDS = "id,title,description,company,location,category,IsHighlighted,IsUrgent,UpdateDate,UpdatedDate,Salary,ShowSalary,OfferUrl,IsNewJob,PublicationDate";
    /**
     * Always appended after the caller's sort fields. For example, getSortFields() "date" is sent
     * as "date,isHighlighted".
     */
    private static final String SORT_LIST_FIELDS = "isHighlighted";

    @Override
    public void applyForAJobOffer( String candidateId, String jobOfferId ) {
        // Both ids are validated before any request is made, so an invalid id stops the call
        // before the API service is fetched.
        ValidationUtils.validateStringInputParameter( candidateId, "candidateId" );
        ValidationUtils.validateStringInputParameter( jobOfferId, "jobOfferId" );

        IAPIService apiService = App.restClient.getApiService();
        apiService.applyForAJobOfferAsync( candidateId, jobOfferId, getApplyCallback( jobOfferId ) );
    }

    @Override
    public void applyForAJobOffer( String candidateId, String jobOfferId, List<KillerQuestion> answers ) {
        ValidationUtils.validateStringInputParameter( candidateId, "candidateId" );
        ValidationUtils.validateStringInputParameter( jobOfferId, "jobOfferId" );

        IAPIService apiService = App.restClient.getApiService();
        apiService.applyForAJobOfferAsync( candidateId, jobOfferId, answers, getApplyCallback( jobOfferId ) );
    }

    /**
     * jobOfferId is captured by the callback, so both the success event and the failure event name
     * the offer they belong to, even when several applications are in flight.
     */
    private BaseCallback<String> getApplyCallback( final String jobOfferId ) {
        return new BaseCallback<String>( TAG, "applyForAJobOfferAsync()" ) {
            @Override
            public void success( String jobApplicationId, Response rawResponse ) {
                // The API's string response is treated as the new job application id.
                eventBus.post( new JobOfferAppliedEvent( jobOfferId, jobApplicationId ) );
            }

            @Override
            public void failure( RetrofitError error ) {
                super.failure( error );
                JobOfferApplyErrorEvent jobOfferApplyErrorEvent = getJobOfferAppliedEventByError( error );
                eventBus.post( jobOfferApplyErrorEvent );
            }

            // A null error skips body parsing and yields UNEXPECTED_ERROR. Otherwise the body text
            // is mapped to an ApiErrorApplyJobOffer value.
            private JobOfferApplyErrorEvent getJobOfferAppliedEventByError( RetrofitError error ) {
                ApiErrorApplyJobOffer apiErrorApplyJobOffer = ApiErrorApplyJobOffer.UNEXPECTED_ERROR;
                if ( error != null ) {
                    String json = getJobApplicationJsonErrorMessage( error );
                    apiErrorApplyJobOffer = getJobApplicationError( json );
                }
                return new JobOfferApplyErrorEvent( jobOfferId, apiErrorApplyJobOffer );
            }

            private String getJobApplicationJsonErrorMessage( RetrofitError error ) {
                // Starts from UNEXPECTED_ERROR's own message, so a missing response or body, or a
                // body that is not a TypedByteArray, still maps back to UNEXPECTED_ERROR.
                String errorMessage = ApiErrorApplyJobOffer.UNEXPECTED_ERROR.getErrorMessage();
                if ( error != null
                        && error.getResponse() != null
                        && error.getResponse().getBody() != null ) {
                    try {
                        // Decodes the raw body bytes with the platform default charset.
                        errorMessage = new String( ( (TypedByteArray) error.getResponse().getBody() ).getBytes() );
                        // Removes every double quote, so a JSON string body such as "CODE" becomes
                        // CODE before it is matched by fromErrorMessage.
                        errorMessage = errorMessage.replace( "\"", "" );
                    } catch ( ClassCastException e ) {
                        log.e( TAG, "getJobApplicationJsonErrorMessage", e );
                    }
                }
                return errorMessage;
            }

            private ApiErrorApplyJobOffer getJobApplicationError( String errorMessage ) {
                return ApiErrorApplyJobOffer.fromErrorMessage( errorMessage );
            }
        };
    }

    @Override
    public void getTotal() {
        // Uses the client variant without an error handler. If it returns null, no request is made
        // and no event is posted.
        IAPIService apiService = App.restClient.getApiServiceWithoutErrorHandler();
        if ( apiService != null ) {
            apiService.getTotalJobsAsync( new BaseCallback<Integer>( TAG, "getTotalJobsAsync()" ) {
                @Override
                public void success( Integer total, Response response ) {
                    eventBus.post( new TotalJobsLoadedEvent( total ) );
                }

                @Override
                public void failure( RetrofitError error ) {
                    super.failure( error );
                    // Listeners receive a separate error event with no payload, rather than a
                    // TotalJobsLoadedEvent.
                    eventBus.post( new TotalJobsLoadedErrorEvent() );
                }
            } );
        }
    }

    @Override
    public void getJobOfferDetailFromApi( String id ) {
        IAPIService apiService = App.restClient.getApiService();
        apiService.getJobOfferAsync( id, GET_FIELDS, new BaseCallback<JobOffer>( TAG, "getJobOfferAsync()" ) {
            @Override
            public void success( JobOffer jobOffer, Response rawResponse ) {
                eventBus.post( new JobOfferLoadedEvent( jobOffer ) );
            }

            @Override
            public void failure( RetrofitError error ) {
                // Does not call super.failure. Only a 404 posts an event: an empty JobOffer with
                // the requested id. Other failures post nothing.
                String errorMessage = getErrorMessage( error );
                // Without a response, such as a network failure, no status is available, so
                // nothing is posted.
                if ( ( error != null ) && ( error.getResponse() != null ) ) {
                    if ( error.getResponse().getStatus() == 404 ) {
                        postJobWithNoData( id );
                        log.i( TAG, "getJobOfferDetailFromApi", "failure", "Offer not found: " + errorMessage );
                    }
                }
            }

            // The placeholder offer carries only the requested id, so listeners can match it to
            // their request while every other field keeps its default.
            private void postJobWithNoData( String id ) {
                JobOffer jobOfferFailure = new JobOffer();
                jobOfferFailure.id = id;
                eventBus.post( new JobOfferLoadedEvent( jobOfferFailure ) );
            }
        } );
    }

    @Override
    public void getIds( ISearchParams searchParams ) {
        // The null check comes first because searchParams is dereferenced for every request
        // argument below.
        if ( searchParams == null ) {
            throw new IllegalArgumentException( "parameter searchParams must not be null" );
        }

        IAPIService apiService = App.restClient.getApiService();
        // Sends "id" as the field list, so the API returns offers carrying only their ids. The
        // last-search date is always formatted here, unlike List, which sends it only for recent
        // searches.
        apiService.getJobOffersAsync(
                searchParams.getPage(),
                searchParams.getItemsPerPage(),
                searchParams.getQuery(),
                searchParams.getLocationIds().toString(),
                searchParams.getCityIds().toString(),
                searchParams.getCategoryIds().toString(),
                searchParams.getSalaryIds().toString(),
                searchParams.getPublishedSince(),
                "id",
                searchParams.getSortFields() + "," + SORT_LIST_FIELDS,
                DateUtils.getDateToServerFormat( searchParams.getDateLastSearch() ),
                searchParams.getSearchFrom(),
                new BaseCallback<PaginatedListResult<JobOffer>>( TAG, "getJobOffersAsync()" ) {
                    @Override
                    public void success( PaginatedListResult<JobOffer> response, Response rawResponse ) {
                        // A null items list is treated as zero items, so success then posts an
                        // empty id list.
                        int numItems = ( response.getItems() == null )
                                ? 0
                                : response.getItems().size();
                        List<String> ids = new ArrayList<>();
                        List<JobOffer> items = response.getItems();
                        for ( int i = 0; i < numItems; i++ ) {
                            JobOffer offer = items.get( i );
                            // Null entries are skipped. For example, items [A, null, B] produce
                            // ids [A.id, B.id].
                            if ( offer != null ) {
                                ids.add( offer.id );
                            }
                        }

                        eventBus.post( new IdsLoadedEvent( ids ) );
                    }

                    @Override
                    public void failure( RetrofitError error ) {
                        // The waiting pager learns that no more ids come.
                        super.failure( error );
                        // An empty list looks the same as a successful page with no offers.
                        eventBus.post( new IdsLoadedEvent( new ArrayList<String>() ) );
                    }
                } );
    }

    @Override
    public void List( ISearchParams searchParams ) {
        // searchParams must not be null; it is dereferenced here without the check that getIds
        // performs.
        IAPIService apiService = App.restClient.getApiService();
        apiService.findJobAsync(
                searchParams.getPage(),
                searchParams.getItemsPerPage(),
                searchParams.getQuery(),
                searchParams.getLocationIds().toString(),
                searchParams.getCityIds().toString(),
                searchParams.getCategoryIds().toString(),
                searchParams.getSalaryIds().toString(),
                searchParams.getPublishedSince(),
                LIST_FIELDS,
                searchParams.getSortFields() + "," + SORT_LIST_FIELDS,
                getLastSearch( searchParams ),
                searchParams.getSearchFrom(),
                new FindCallback( TAG, "findJobAsync()" ) );
    }

    /**
     * Returns the formatted last-search date only when searchFrom is exactly "recentSearch". For
     * example, "recentSearch" gives the server-format date, while null or any other value gives
     * "".
     */
    private String getLastSearch( ISearchParams searchParams ) {
        String searchFrom = searchParams.getSearchFrom();
        String dateLastSearch = "";
        if ( ( searchFrom != null ) && ( searchFrom.equals( "recentSearch" ) ) ) {
            dateLastSearch = DateUtils.getDateToServerFormat( searchParams.getDateLastSearch() );
        }
        return dateLastSearch;
    }

    /**
     * A named callback for search results. It posts the whole paginated result, not only the
     * offers.
     */
    private class FindCallback extends BaseCallback<PaginatedListResult<JobOffer>> {

        public FindCallback( String TAG, String METHOD ) {
            super( TAG, METHOD );
        }

        @Override
        public void success( PaginatedListResult<JobOffer> response, Response rawResponse ) {
            JobOffersLoadedEvent event = new JobOffersLoadedEvent( response );
            eventBus.post( event );
        }

        @Override
        public void failure( RetrofitError error ) {
            super.failure( error );
            // Failure posts the same event type with a null result, so JobOffersLoadedEvent
            // listeners must handle a null payload.
            eventBus.post( new JobOffersLoadedEvent( null ) );
        }
    }
}
