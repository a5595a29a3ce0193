package com.ralrolor.helpdesk.ui.notification.service
