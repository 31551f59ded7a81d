/*
 * Reconciles a car list's selection flags with a current car and trailer. Every flag is cleared
 * first, then each current item is matched by id in the list and its list entry is marked
 * selected. A current item absent from the list is either dropped as null or kept, marked selected
 * and prepended, so the returned list can grow.
 */
package com.telrizo.waybill

import com.telrizo.common.bean.CarBean

object CarSelectionSync {
    data class Result(
        val cars: List<CarBean>,
        val currentCar: CarBean?,
        val currentTrailer: CarBean?
    )

    fun sync(
        cars: MutableList<CarBean>,
        currentCar: CarBean?,
        currentTrailer: CarBean?
    ): Result {
        cars.forEach { it.isSelect = false }

        val missingSelectedCars = ArrayList<CarBean>()
        val resolvedCurrentCar = syncSelectedCar(
            cars = cars,
            selectedCar = currentCar,
            keepWhenMissing = currentCar?.carPartType != 0,
            missingSelectedCars = missingSelectedCars
        )
        /**
         * A resolved car with carPartType 0 forces the trailer to null, so no trailer is matched
         * or prepended.
         */
        val resolvedCurrentTrailer = if (resolvedCurrentCar?.carPartType == 0) {
            null
        } else {
            syncSelectedCar(
                cars = cars,
                selectedCar = currentTrailer,
                keepWhenMissing = true,
                missingSelectedCars = missingSelectedCars
            )
        }

        if (missingSelectedCars.isNotEmpty()) {
            // Missing items go to index 0 in car-then-trailer order; the input list itself is
            // mutated and wrapped in the result.
            cars.addAll(0, missingSelectedCars)
        }

        return Result(cars, resolvedCurrentCar, resolvedCurrentTrailer)
    }

    private fun syncSelectedCar(
        cars: List<CarBean>,
        selectedCar: CarBean?,
        keepWhenMissing: Boolean,
        missingSelectedCars: MutableList<CarBean>
    ): CarBean? {
        if (selectedCar == null) return null
        val matchedCar = cars.firstOrNull { it.id == selectedCar.id }
        if (matchedCar != null) {
            matchedCar.isSelect = true
            return matchedCar
        }
        if (!keepWhenMissing) {
            selectedCar.isSelect = false
            return null
        }
        selectedCar.isSelect = true
        missingSelectedCars.add(selectedCar)
        return selectedCar
    }
}
