package com.dorvalin.ralrolor.backend.mobileonboarding

/**
 *  MobileOnBoardingController Use Case
 * */
interface MobileOnBoardingController : IProfileUpdateAPI, IActivateEmailAPI, IFistDeepLoginAPI
