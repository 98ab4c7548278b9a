package com.fendanor.rootcalc;

// The starter module: main runs its process globals once, with its own.
public class starter {
public static String  _process_globals() throws Exception{
return "";
}
}
