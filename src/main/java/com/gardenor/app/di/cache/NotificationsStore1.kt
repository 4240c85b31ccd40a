/*
 * Fetches the notifications page numbered i straight from the API.
 */
package com.gardenor.app.di.cache

import api.NotificationApi

suspend fun notificationsStore1(module: NotificationApi, i: Int) =
    module.getNotifications(i)
