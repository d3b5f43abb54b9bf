#!/usr/bin/env bash
# Makes the app's bundled data from the API stand-in's data set, with the stand-in's own code (ApiServer bundle):
# src/main/assets/pt_data.zip and es_data.zip (the files BundleLoader reads) and <id>.json for the choose-team
# championships. Needs Gson 2.3.1 in the local Maven repository (any build of the project fetches it).
set -euo pipefail
cd "$(dirname "$0")/../.."
mkdir -p src/main/assets
gson="$HOME/.m2/repository/com/google/code/gson/gson/2.3.1/gson-2.3.1.jar"
javac -nowarn -cp "$gson" -d target/stubs stubs/server/ApiServer.java stubs/server/KiwiServer.java
java -cp "$gson:target/stubs" stubs.server.ApiServer bundle src/main/assets
