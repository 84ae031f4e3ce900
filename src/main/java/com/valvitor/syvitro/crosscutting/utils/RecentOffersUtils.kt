/*
 * Builds the display strings for one recent offer search: a title from the search text and a
 * location, a pluralized count of new jobs, the category as subtitle, and a line of filter values.
 * Each public method returns an empty string for a null item. The private helpers pick fallbacks
 * for empty fields: a resource text when there is no query, and the city before the location
 * field.
 */
package com.valvitor.syvitro.crosscutting.utils

import android.content.Context
import com.valvitor.syvitro.R
import com.valvitor.syvitro.app.search.entitiesORM.OfferSearch
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class RecentOffersUtils {
    fun getTitle(context: Context, item: OfferSearch?):String{
        // The inner returns exit getTitle directly. When the location is empty only the search
        // text is returned; otherwise the resource string is formatted with the search text first
        // and the location second.
        return item?.let {
            val searchText = getSearchText(context, item)
            val location = getLocation(item)

            return if(ValidationParams.isEmptyString(location)){
                return searchText
            }else{
                return context.getString(R.string.recent_searches_with_location).format(searchText,location)
            }

        } ?: ""
    }

    fun getNewJobTittle(context: Context, item: OfferSearch?):String{
        return item?.let { getTotalNewJobsTextValue(context, it) } ?: ""
    }

    fun getSubtitle(item: OfferSearch?):String{
        return item?.category ?: ""
    }

    fun getFilters(item: OfferSearch?): String {
        return item?.let {

            // addSpace adds " - " only after something was appended, so the line never starts with
            // a separator; with salary empty, contract type "Full" and publication date "Today"
            // the result is "Full - Today".
            return StringBuilder().apply {
                if(!ValidationParams.isEmptyString(item.salary)){
                    append(item.salary)
                }
                if(!ValidationParams.isEmptyString(item.contractType)){
                    addSpace(this)
                    append(item.contractType)
                }
                if(!ValidationParams.isEmptyString(item.employmentType)){
                    addSpace(this)
                    append(item.employmentType)
                }
                if(!ValidationParams.isEmptyString(item.publicationDate)){
                    addSpace(this)
                    append(item.publicationDate)
                }

            }.toString()


        } ?: ""

    }

    private fun getSearchText(context: Context, element: OfferSearch):String{
        val searchText = if(ValidationParams.isEmptyString(element.searchText)){
            context.getString(R.string.recent_searches_without_query)
        }else{
            element.searchText
        }
        return searchText
    }

    private fun getLocation(element: OfferSearch):String{
        val location = when{
            // The city is used whenever it is non-empty, even if the location field is also set.
            !ValidationParams.isEmptyString(element.city) -> {
                element.city
            }
            !ValidationParams.isEmptyString(element.location) -> {
                element.location
            }
            else -> {
                ""
            }
        }
        return location
    }

    private fun addSpace(sb:StringBuilder) {
        if (sb.isNotEmpty()) sb.append(" - ")
    }

    private fun getTotalNewJobsTextValue(context: Context, offerSearch: OfferSearch): String{
        // The plural form is picked from the raw totalNewJobs, and the grouped number is
        // substituted into that chosen string.
        return context.resources.getQuantityString(R.plurals.tag_new_jobs, offerSearch.totalNewJobs)
            .format(formatNumber(offerSearch.totalNewJobs))
    }

    private fun formatNumber(number: Int): String {
        // The pattern groups digits by three with the default locale's separator, so 1234567
        // becomes "1,234,567" in a locale that uses commas.
        val formatter = DecimalFormat("###,###,###", DecimalFormatSymbols.getInstance(Locale.getDefault()))
        return formatter.format(number.toLong())
    }
}
